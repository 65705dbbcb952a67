/*
 * Dialog for typing the text placed on the photo. The constructor preloads the given text unless
 * it is the placeholder, then asks for the soft keyboard. Done hands non-empty text to listener
 * and Cancel clears the field. More Quotes hides this dialog and opens QuotesFragment with this
 * dialog as its QuoteListener. When a quote is picked, onQuoteSelected fills the field and shows
 * this same instance again, so its listener survives the round trip.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.QuotesFragment;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.EditFragment;

public class TextEditorDialog extends Dialog implements View.OnClickListener, QuotesFragment.QuoteListener {
    public Activity_EditPhoto activity;
    public EditText editText;
    public EditFragment.TextInputListener listener;

    /**
     * text must be non-null because equals is called on it. The constructor never shows the
     * dialog; the caller does that.
     */
    public TextEditorDialog(Activity_EditPhoto activity, String text) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.fragment_text_editor);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(this);
        this.editText = findViewById(R.id.edtQuotes);
        findViewById(R.id.btnMoreQuotes).setOnClickListener(this);
        // The double-tap prompt string counts as no text, so the field opens empty instead of
        // holding the prompt.
        if (!text.equals(activity.getString(R.string.double_tap))) {
            this.editText.setText(text);
        }
        if (this.editText.requestFocus()) {
            // The keyboard request runs 200 ms later on the current thread's looper, after the
            // constructor has returned, so the caller can show the dialog first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(TextEditorDialog.this.editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 200);
        }
    }

    @Override
    public void onQuoteSelected(int quoteResId) {
        // setText with an int resolves the string resource, so the field gets the quote text, not
        // the number.
        this.editText.setText(quoteResId);
        show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel only empties the field; the dialog stays open.
            case R.id.btnCancel:
                this.editText.setText("");
                return;
            case R.id.btnDone:
                String text = this.editText.getText().toString();
                // Empty text closes the dialog without calling the listener.
                if (text == "" || text.isEmpty()) {
                    dismiss();
                    return;
                }
                // With no listener set, Done does nothing and the dialog stays open.
                if (this.listener != null) {
                    // The text is passed untrimmed, so a field holding only "   " is non-empty and
                    // gets applied.
                    this.listener.applyText(text);
                    dismiss();
                    return;
                }
                return;
            case R.id.btnMoreQuotes:
                dismiss();
                QuotesFragment quotesFragment = new QuotesFragment();
                quotesFragment.listener = this;
                FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                // enter, exit, pop-enter and pop-exit animations
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                // The fragment goes into the activity's frameLayoutEditMai container. Putting the
                // transaction on the back stack lets QuotesFragment's popBackStack calls remove it
                // again.
                transaction.add(R.id.frameLayoutEditMai, quotesFragment, "QUOTES");
                if (transaction.isAddToBackStackAllowed()) {
                    transaction.addToBackStack("QUOTES");
                    transaction.commit();
                    // The keyboard is hidden through whichever activity view has focus. With no
                    // focused view, nothing is hidden.
                    View currentFocus = this.activity.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                // Reached only when the transaction may not join the back stack.
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            default:
                return;
        }
    }
}
