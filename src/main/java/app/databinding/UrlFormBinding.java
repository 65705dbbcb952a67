/*
 * Holds the views of a URL form as final fields set once by a subclass constructor: a
 * MaterialEditText input, download and how-to buttons, and a directory text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class UrlFormBinding extends ViewDataBinding {

    public final Button btnDownload;
    public final Button btnHowTo;
    public final TextView homeDirectory;
    public final MaterialEditText inputUrl;

    /**
     * UrlInputBinding passes slots 4, 3, 5, 1 and 2 in this order.
     */
    public UrlFormBinding(Object bindingComponent, View root, int localFieldCount, Button btnDownload, Button btnHowTo, TextView homeDirectory, TextInputLayout inputLayoutUrl, MaterialEditText inputUrl) {
        super(bindingComponent, root, localFieldCount);
        this.btnDownload = btnDownload;
        this.btnHowTo = btnHowTo;
        this.homeDirectory = homeDirectory;
        this.inputUrl = inputUrl;
    }
}
