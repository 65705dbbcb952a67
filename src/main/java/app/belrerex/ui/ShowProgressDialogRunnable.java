/*
 * Opens an indeterminate, user-cancelable ProgressDialog with the check-url title and message, and
 * keeps it in fragment.progressDialog. The fragment must be attached, since getActivity is read
 * three times.
 */
package app.belrerex.ui;

import android.app.ProgressDialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public final class ShowProgressDialogRunnable implements Runnable {
    public final BelrerexFragment fragment;

    @Override
    public final void run() {
        fragment.progressDialog = ProgressDialog.show(fragment.getActivity(),
                fragment.getActivity().getString(R.string.eheck_url_dialgo_title),
                fragment.getActivity().getString(R.string.check_url), true, true);
        fragment.progressDialog.show();
    }

    public ShowProgressDialogRunnable(BelrerexFragment fragment) {
        this.fragment = fragment;
    }


}
