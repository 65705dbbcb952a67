/*
 * Builds and shows the options popup for one History row. It inflates the popup layout through
 * data binding and puts its root in a PopupWindow 160 dp wide. Each of the five buttons gets its
 * own click listener, and all of them share one HistoryMenuListener and the popup.
 */
package app.download.ui.listener;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.databinding.ActionTextsBinding;
import app.download.cache.DownloadItem;
import app.floatwindow.FloatWindowManager;
import app.ui.popup.RetryActionClickListener;
import app.ui.popup.CopyAllActionClickListener;
import app.ui.popup.OpenInInstagramActionClickListener;
import app.ui.popup.CopyLinkActionClickListener;
import app.ui.popup.CopyCaptionActionClickListener;
import app.ui.viewholder.ProgressViewHolder;

/**
 * Shows a History row's options popup (copy all, copy link, copy caption, open in Instagram,
 * download again) under its options icon.
 */
public final class OptionsPopupAction implements Runnable {
    public final HistoryAdapter owner;
    public final DownloadItem item;
    public final ProgressViewHolder holder;

    public OptionsPopupAction(HistoryAdapter owner, DownloadItem item, ProgressViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        // The parent is null and attachToParent is false, so the row's itemView is used only for
        // its context.
        ActionTextsBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.insta_option_more, null, false);
        // The width is converted from dp by FloatWindowManager.dpToPx, the height wraps the
        // content, and true makes the window focusable.
        PopupWindow popup = new PopupWindow(popupBinding.getRoot(), FloatWindowManager.dpToPx(160.0F), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Because the window is focusable and outside touches are allowed, a tap outside the popup
        // dismisses it.
        popup.setOutsideTouchable(true);
        // One shared action object serves every button, and each button listener is also given the
        // popup window.
        HistoryMenuListener actions = new HistoryMenuListener(owner, item, holder);
        popupBinding.copyAllButton.setOnClickListener(new CopyAllActionClickListener(actions, popup));
        popupBinding.copyButton.setOnClickListener(new CopyLinkActionClickListener(actions, popup));
        popupBinding.copyHashtagsButton.setOnClickListener(new CopyCaptionActionClickListener(actions, popup));
        popupBinding.launchButton.setOnClickListener(new OpenInInstagramActionClickListener(actions, popup));
        popupBinding.redownloadButton.setOnClickListener(new RetryActionClickListener(actions, popup));
        // The popup drops down below the row's statusIcon.
        popup.showAsDropDown(holder.statusIcon);
    }
}
