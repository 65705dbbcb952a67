package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.BrushDrawingView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.PhotoEditorSurface;

/**
 * Stacks three children by add order: the source image at the bottom, then the hidden view, then
 * the overlay on top.
 */
public class PhotoEditorView extends RelativeLayout {

    public SourceImageView imageSource;

    public PhotoEditorSurface filterView;

    public BrushDrawingView brushDrawingView;


    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageSource = new SourceImageView(getContext());
        // Id 1 is what the overlay and hidden views align to; changing it detaches their top and
        // bottom from the image.
        imageSource.setId(1);
        // Keeps the aspect ratio, so the WRAP_CONTENT height follows the image.
        imageSource.setAdjustViewBounds(true);
        LayoutParams sourceParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sourceParams.addRule(CENTER_IN_PARENT, TRUE);

        if (attrs != null) {
            TypedArray source = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);
            Drawable imageSource = source.getDrawable(R.styleable.PhotoEditorView_photo_src);
            if (imageSource != null) {
                this.imageSource.setImageDrawable(imageSource);
            }
            source.recycle();
        }

        //Setup attributes for layoutViews
        brushDrawingView = new BrushDrawingView(getContext());
        brushDrawingView.setVisibility(GONE);
        brushDrawingView.setId(2);
        LayoutParams overlayParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        overlayParam.addRule(CENTER_IN_PARENT, TRUE);
        // Top and bottom follow view 1, so the overlay covers exactly the image height.
        overlayParam.addRule(ALIGN_TOP, 1);
        overlayParam.addRule(ALIGN_BOTTOM, 1);

        filterView = new PhotoEditorSurface(getContext());
        filterView.setId(3);
        filterView.setVisibility(GONE);
        LayoutParams hiddenViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hiddenViewParams.addRule(CENTER_IN_PARENT, TRUE);
        hiddenViewParams.addRule(ALIGN_TOP, 1);
        hiddenViewParams.addRule(ALIGN_BOTTOM, 1);

        imageSource.listener = new TouchListener(this);

        addView(imageSource, sourceParams);
        addView(filterView,hiddenViewParams);
        addView(brushDrawingView, overlayParam);
    }

    public ImageView getSource() {
        return imageSource;
    }

}
