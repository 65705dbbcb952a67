/*
 * Draws a bitmap sticker through a Matrix and turns touches into drag, scale-and-rotate or delete
 * gestures. onDraw places a new bitmap once the view has a size, then draws the frame and handles
 * from corners(), which maps the bitmap's four corners through the same matrix that onTouchEvent
 * hit-tests against, so the drawn handles and the touch targets coincide. A down event picks a
 * gesture and stores it in mode, move events apply it to the matrix, and any other action ends it.
 * Deleting, selecting and bringing to front are left to the StickerOperationListener.
 */
package app.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker on the name art canvas: its bitmap is drawn through its own matrix, so it can be
 * dragged, and scaled and rotated by its bottom-right handle. In edit mode a frame, a delete
 * handle (top-left) and the resize handle are drawn; out of edit mode only the bitmap.
 */
public class StickerView extends View {

    /**
     * Callbacks to the owner of the sticker: a down on the delete handle calls onDelete, and a
     * down inside the bitmap calls onSelected and then onBringToFront with this view.
     */
    public interface StickerOperationListener {
        void onDelete();

        void onSelected(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }

    /**
     * Public, and StickerTintClickListener replaces it with a tinted copy; while it is null,
     * onDraw draws nothing and onTouchEvent returns false.
     */
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates and holds all placement, dragging, scaling and
     * rotation.
     */
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The handle radius in pixels is 12 dp, so at density 3 it is 36 px.
     */
    private final float handleRadius;
    private boolean inEdit;
    /**
     * Stays false until onDraw has centred the current bitmap.
     */
    private boolean placed;
    private StickerOperationListener operationListener;
    /**
     * The gesture of the current touch: 0 is none, 1 is drag, and 2 is scale and rotate by the
     * resize handle.
     */
    private int mode;
    /**
     * lastX and lastY hold the previous drag point; startDistance and startAngle hold the resize
     * touch's distance and angle from the sticker centre at the down event.
     */
    private float lastX, lastY, startDistance, startAngle;
    /**
     * Holds a copy of matrix from the start of a resize, so each move rebuilds from it instead of
     * compounding factors.
     */
    private final Matrix startMatrix = new Matrix();

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        resizePaint.setColor(Color.BLUE);
    }

    /** A mutable copy is kept, so a tint can be drawn onto it in place. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Clearing placed makes the next onDraw reset the matrix to fit and centre the new bitmap,
        // which drops the old position.
        placed = false;
        invalidate();
    }

    public boolean getEditMode() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** The corners of the bitmap on the view: left-top, right-top, right-bottom, left-bottom. */
    private float[] corners() {
        // These are x,y pairs in bitmap pixels, mapped in place to view coordinates; c[0],c[1] is
        // the delete handle and c[4],c[5] is the resize handle.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Placement waits for layout, because getWidth() is 0 before it. For example, a width of
        // 1080 and a bitmap 800 wide give scale min(1, 540/800) = 0.675 and a left offset of (1080
        // - 540) / 2 = 270; a 400-wide bitmap keeps scale 1, so it is not enlarged.
        if (!placed && getWidth() > 0) {
            // A new sticker starts in the centre, at half the width of the container at most.
            float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            placed = true;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            // Each pass joins one corner to the next, and the modulo closes the frame from
            // left-bottom back to left-top.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            canvas.drawCircle(c[4], c[5], handleRadius, resizePaint);
        }
    }

    /**
     * A touch within 1.5 radii counts as a hit, which is 54 px around the centre at a 36 px
     * radius.
     */
    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    /**
     * Maps the touch back into bitmap pixels through the inverse matrix, so a rotated or scaled
     * sticker is hit on its true shape rather than its bounding box.
     */
    private boolean inside(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        float[] c = corners();
        // The midpoint of the left-top and right-bottom corners is the sticker centre under any
        // scale, rotation or translation.
        float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete handle is checked before inside(), because it sits on the bitmap's
                // corner and a drag would otherwise take the touch; both handles respond only in
                // edit mode.
                if (inEdit && near(x, y, c[0], c[1])) {
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                    return true;
                }
                if (inEdit && near(x, y, c[4], c[5])) {
                    mode = 2;
                    // For example, a down 100 px from the centre at 45 degrees stores 100 and 45,
                    // and the matrix is saved so that moves scale and rotate relative to it.
                    startDistance = (float) Math.hypot(x - cx, y - cy);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
                    startMatrix.set(matrix);
                    return true;
                }
                if (!inside(x, y)) {
                    // Lets the touch reach the stickers and texts below.
                    return false;
                }
                mode = 1;
                lastX = x;
                lastY = y;
                // Selecting and bringing to front happen on every down inside the bitmap, before
                // any drag.
                if (operationListener != null) {
                    operationListener.onSelected(this);
                    operationListener.onBringToFront(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // The drag moves the sticker by the change since the last event, then
                    // remembers this point.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                } else if (mode == 2 && startDistance > 0) {
                    // For example, starting at 100 px and 45 degrees and moving to 150 px and 75
                    // degrees gives scale 1.5 and a rotation of 30 degrees about the centre.
                    // Scaling and rotating about the centre leave it in place, so cx and cy,
                    // recomputed on each move, stay where they were at the down event.
                    float scale = (float) Math.hypot(x - cx, y - cy) / startDistance;
                    float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx)) - startAngle;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(angle, cx, cy);
                }
                invalidate();
                return true;
            default:
                // Up, cancel and every other action end the gesture, so later moves do nothing
                // until a new down.
                mode = 0;
                return true;
        }
    }
}
