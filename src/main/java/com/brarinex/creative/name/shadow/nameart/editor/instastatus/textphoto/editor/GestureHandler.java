/*
 * Shows an item's close, align and zoom controls and its border when the item is tapped or
 * long-pressed, then schedules the hide runnable on the controller's main-thread handler. Both
 * constructors keep the same control views and runnable; the longer one also holds the item's
 * image view, root view and bitmap.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * A tap or long press on an item selects it: its border and controls show, and hide again after
 * 2500 ms.
 */
public class GestureHandler implements OnGestureControl {
    public final PhotoEditorController controller;
    public final View closeView, alignView, zoomView;
    public final FrameLayout border;
    public final HideControlsRunnable hideControls;
    public ImageView imageView;
    public View rootView;
    public Bitmap bitmap;

    public GestureHandler(PhotoEditorController controller, View closeView, View alignView, View zoomView, FrameLayout border, HideControlsRunnable hideControls) {
        this.controller = controller;
        this.closeView = closeView;
        this.alignView = alignView;
        this.zoomView = zoomView;
        this.border = border;
        this.hideControls = hideControls;
    }

    public GestureHandler(PhotoEditorController controller, View closeView, View alignView, View zoomView, FrameLayout border, HideControlsRunnable hideControls, ImageView imageView, View rootView, Bitmap bitmap) {
        this(controller, closeView, alignView, zoomView, border, hideControls);
        this.imageView = imageView;
        this.rootView = rootView;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick() {
        closeView.setVisibility(View.VISIBLE);
        alignView.setVisibility(View.VISIBLE);
        zoomView.setVisibility(View.VISIBLE);
        border.setBackgroundResource(R.drawable.rounded_border_tv);
        // Removing the pending hide first restarts the timer: the runnable is the same instance
        // each time, so repeated taps keep the controls up until 2500 ms after the last tap.
        controller.handler.removeCallbacks(hideControls);
        controller.handler.postDelayed(hideControls, 2500L);
    }

    @Override
    public void onLongClick() {
        // A long press behaves exactly like a tap.
        onClick();
    }
}
