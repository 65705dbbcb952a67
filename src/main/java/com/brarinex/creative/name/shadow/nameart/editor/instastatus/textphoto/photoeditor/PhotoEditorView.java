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
 * Stacks three children by add order: the source image at the bottom, then the filter surface,
 * then the brush layer on top.
 */
public class PhotoEditorView extends RelativeLayout {

    public SourceImageView imageSource;

    public PhotoEditorSurface filterView;

    public BrushDrawingView brushDrawingView;


    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageSource = new SourceImageView(getContext());
        // Id 1 is what the brush layer and filter surface align to; changing it detaches their top
        // and bottom from the image.
        imageSource.setId(1);
        // Keeps the aspect ratio, so the WRAP_CONTENT height follows the image.
        imageSource.setAdjustViewBounds(true);
        LayoutParams sourceParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sourceParams.addRule(CENTER_IN_PARENT, TRUE);

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);
            Drawable drawable = attributes.getDrawable(R.styleable.PhotoEditorView_photo_src);
            if (drawable != null) {
                this.imageSource.setImageDrawable(drawable);
            }
            attributes.recycle();
        }

        //Setup attributes for layoutViews
        brushDrawingView = new BrushDrawingView(getContext());
        brushDrawingView.setVisibility(GONE);
        brushDrawingView.setId(2);
        LayoutParams brushParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        brushParams.addRule(CENTER_IN_PARENT, TRUE);
        // Top and bottom follow view 1, so the brush layer covers exactly the image height.
        brushParams.addRule(ALIGN_TOP, 1);
        brushParams.addRule(ALIGN_BOTTOM, 1);

        filterView = new PhotoEditorSurface(getContext());
        filterView.setId(3);
        filterView.setVisibility(GONE);
        LayoutParams filterParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        filterParams.addRule(CENTER_IN_PARENT, TRUE);
        filterParams.addRule(ALIGN_TOP, 1);
        filterParams.addRule(ALIGN_BOTTOM, 1);

        imageSource.listener = new TouchListener(this);

        addView(imageSource, sourceParams);
        addView(filterView,filterParams);
        addView(brushDrawingView, brushParams);
    }

    public ImageView getSource() {
        return imageSource;
    }

}
