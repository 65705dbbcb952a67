/*
 * Builds each overlay item from a layout inflated for its EditItemType, gives it a TouchHandler
 * with a GestureHandler, and adds it centred to parentView. addedViews and redoViews are the
 * shared undo state. Additions go on the end of addedViews, a brush undo moves the last entry to
 * redoViews, and a brush redo drops the last redo entry. editorListener hears the new addedViews
 * size after each change. The controller makes itself the brush view's change listener when it is
 * built, so brush events arrive here.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items (text, images, emoji) over the photo in a PhotoEditorView and keeps them in add
 * order for undo and redo.
 */
public class PhotoEditorController implements BrushViewChangeListener {

    /**
     * Result of a save: the path written, or the exception that stopped it.
     */
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    /**
     * Settings gathered before construction; pinchTextScalable defaults to true, and a null
     * textTypeface leaves text items with the layout's own font.
     */
    public static class Builder {
        public final Context context;
        public final PhotoEditorView view;
        public boolean pinchTextScalable = true;
        public Typeface textTypeface;

        public Builder(Context context, PhotoEditorView view) {
            this.context = context;
            this.view = view;
        }
    }

    public final Context context;
    public final PhotoEditorView parentView;
    public final BrushDrawingView brushDrawingView;
    public final boolean pinchTextScalable;
    public final Typeface textTypeface;
    public EditorListener editorListener;
    /**
     * Bound to the main looper, so the delayed hiding of controls runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Items in add order; the last entry is what a brush undo takes.
     */
    public List<View> addedViews = new ArrayList<>();
    /**
     * Entries taken off addedViews by brush undo, newest last.
     */
    public List<View> redoViews = new ArrayList<>();

    public PhotoEditorController(Builder builder) {
        context = builder.context;
        parentView = builder.view;
        pinchTextScalable = builder.pinchTextScalable;
        textTypeface = builder.textTypeface;
        brushDrawingView = parentView.brushDrawingView;
        // From here on the brush view reports its strokes to this controller.
        brushDrawingView.changeListener = this;
    }

    /**
     * A new item view, tagged with its type. Its close control is not wired here.
     */
    public View getLayout(EditItemType type) {
        // IMAGE gets the image layout; TEXT, EMOJI and BRUSH_DRAWING all get the text layout.
        View rootView = LayoutInflater.from(context).inflate(type == EditItemType.IMAGE ? R.layout.view_photo_editor_image : R.layout.view_photo_editor_text, null);
        if (type == EditItemType.TEXT && textTypeface != null) {
            ((TextView) rootView.findViewById(R.id.tvPhotoEditorText)).setTypeface(textTypeface);
        }
        rootView.setTag(type);
        return rootView;
    }

    /**
     * A new handler each call, since each item gets its own gesture listener.
     */
    public TouchHandler getTouchHandler() {
        return new TouchHandler(parentView, pinchTextScalable);
    }

    public void addViewToParent(View view, EditItemType type) {
        // WRAP_CONTENT with CENTER_IN_PARENT places each new item in the middle of parentView,
        // whatever its size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(view, params);
        // The count sent to the listener includes this item, e.g. 1 for the first item added.
        addedViews.add(view);
        if (editorListener != null) {
            editorListener.onItemAdded(type, addedViews.size());
        }
    }

    /**
     * Hides the border and controls of every item.
     */
    public void clearSelection() {
        // Children with no frmBorder are skipped. A child that has one must also hold the close,
        // align and zoom views, since those lookups are used without a null check.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);
            FrameLayout border = child.findViewById(R.id.frmBorder);
            if (border != null) {
                border.setBackground(null);
                child.findViewById(R.id.imgPhotoEditorClose).setVisibility(View.GONE);
                child.findViewById(R.id.imgPhotoEditorAlign).setVisibility(View.GONE);
                child.findViewById(R.id.imgPhotoEditorZoom).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes only the views this controller added and empties both lists, so the item count
     * starts again from zero.
     */
    public void clearAllViews() {
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
        redoViews.clear();
    }

    public void addSticker(Bitmap bitmap) {
        addImage(bitmap);
    }

    /**
     * Adds the bitmap as an image item, with its close, align and zoom controls and border shown
     * for 2500 ms.
     */
    public void addImage(Bitmap bitmap) {
        EditItemType viewType = EditItemType.IMAGE;
        View imageRootView = getLayout(viewType);
        ImageView imageView = imageRootView.findViewById(R.id.imgPhotoEditorImage);
        FrameLayout frameBorder = imageRootView.findViewById(R.id.frmBorder);
        View closeView = imageRootView.findViewById(R.id.imgPhotoEditorClose);
        View alignView = imageRootView.findViewById(R.id.imgPhotoEditorAlign);
        View zoomView = imageRootView.findViewById(R.id.imgPhotoEditorZoom);
        imageView.setImageBitmap(bitmap);
        // One runnable per image hides that image's controls and border; the same runnable is also
        // handed to GestureHandler.
        HideControlsRunnable hideControls = new HideControlsRunnable(this, closeView, alignView, zoomView, frameBorder);
        closeView.setOnClickListener(new CloseClick(this, imageRootView));
        closeView.setVisibility(View.VISIBLE);
        alignView.setVisibility(View.VISIBLE);
        zoomView.setVisibility(View.VISIBLE);
        frameBorder.setBackgroundResource(R.drawable.rounded_border_tv);
        // Hide the image's controls again after a short delay.
        handler.removeCallbacks(hideControls);
        handler.postDelayed(hideControls, 2500L);
        TouchHandler touchHandler = getTouchHandler();
        // The gesture handler gets the controls, the hide runnable and the bitmap, so a touch on
        // the item can reach them.
        touchHandler.gestureListener = new GestureHandler(this, closeView, alignView, zoomView, frameBorder, hideControls, imageView, imageRootView, bitmap);
        imageRootView.setOnTouchListener(touchHandler);
        // Added last, so addedViews and the listener see the item only once its touch handling is
        // wired.
        addViewToParent(imageRootView, viewType);
    }

    /**
     * A brush stroke came back (redo): the brush view counts as the latest item again.
     */
    @Override
    public void onViewAdd(BrushDrawingView brushView) {
        // The guard lets a redo with an empty redo list still record the brush view instead of
        // throwing.
        if (redoViews.size() > 0) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushView);
        if (editorListener != null) {
            editorListener.onItemAdded(EditItemType.BRUSH_DRAWING, addedViews.size());
        }
    }

    @Override
    public void onViewRemoved(BrushDrawingView brushView) {
        // With nothing added, an undo only notifies the listener. Otherwise the newest item of any
        // type moves to redoViews: for example, addedViews [A, B] becomes [A], redoViews gains B,
        // and the listener hears 1.
        if (addedViews.size() > 0) {
            redoViews.add(addedViews.remove(addedViews.size() - 1));
        }
        if (editorListener != null) {
            editorListener.onItemAdded(EditItemType.BRUSH_DRAWING, addedViews.size());
        }
    }

    /**
     * Stroke start and stop change neither list.
     */
    @Override
    public void onStartDrawing() {
    }

    @Override
    public void onStopDrawing() {
    }
}
