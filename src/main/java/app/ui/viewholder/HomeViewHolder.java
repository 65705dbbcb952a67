/*
 * RecyclerView holder for the URL form row. The constructor copies the download and how-to
 * buttons, the directory label and the URL input out of a UrlFormBinding; listeners are not
 * attached here.
 */
package app.ui.viewholder;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.databinding.UrlFormBinding;

public class HomeViewHolder extends RecyclerView.ViewHolder {
    public Button btnDownload;
    public Button btnHowTo;
    public TextView homeDirectory;
    public MaterialEditText urlInput;

    @SuppressLint({"StringFormatInvalid"})
    public HomeViewHolder(UrlFormBinding urlFormBinding) {
        super(urlFormBinding.getRoot());
        this.btnHowTo = urlFormBinding.btnHowTo;
        this.btnDownload = urlFormBinding.btnDownload;
        this.homeDirectory = urlFormBinding.homeDirectory;
        // The label is filled once, at creation, by formatting download_home_lable with the
        // literal InstaSaver as its argument.
        this.homeDirectory
                .setText(itemView.getResources().getString(R.string.download_home_lable, "InstaSaver"));
        this.urlInput = urlFormBinding.inputUrl;
    }
}
