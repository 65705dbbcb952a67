/*
 * A draggable floating bubble. The constructor inflates the bubble layout and sends taps on its
 * progress image to FloatOpenClickListener, and onTouchEvent moves the whole window by rewriting
 * layoutParams x and y and passing them to the WindowManager. setWindowManager and setLayoutParams
 * must be called before the first touch or dismiss, since both use those fields without null
 * checks; FloatWindowManager.show does this before addView.
 */
package app.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.databinding.ProgressImageBinding;

public class FloatView extends FrameLayout implements View.OnClickListener {


    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public LayoutInflater inflater;
    public ProgressImageBinding binding;
    public View clickTarget;


    /**
     * Raw screen position of the finger at ACTION_DOWN.
     */
    public float downX;
    public float downY;
    /**
     * Window position at ACTION_DOWN; each move adds the finger's offset to these.
     */
    public int startY;
    public int startX;
    public boolean dragging = false;

    public float density = 0;

    public int dragThreshold = 0;
    public int maxFlingVelocity = 0;
    public float touchSlop;
    public int minDistance = 0;
    public VelocityTracker velocityTracker;

    public FloatView(Context context) {
        super(context);
        setDrawingCacheEnabled(false);
        inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.instafloat_view, this, false);
        View content = binding.getRoot();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(content);

        clickTarget = binding.progressInfoImage;
        clickTarget.setOnClickListener(new FloatOpenClickListener(this));
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Paging slop is wider than the ordinary touch slop, so small finger jitters do not start
        // a drag.
        touchSlop = vc.getScaledPagingTouchSlop();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        // Pixel values derived from dp; for example, density 2 gives dragThreshold 800 and
        // minDistance 50.
        dragThreshold = (int) (density * 400);
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minDistance = (int) (density * 25);
        setBackgroundColor(Color.TRANSPARENT);

    }


    /**
     * This overload takes WindowManager.LayoutParams, so a call with that static type lands here
     * and only stores the params, leaving View.setLayoutParams untouched.
     */
    public void setLayoutParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public final void dismiss() {
        // Removes synchronously; the view must be attached to windowManager when this is called.
        windowManager.removeViewImmediate(this);
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are used because the window moves under the finger, which would shift
        // view-relative coordinates.
        float x = event.getRawX();
        float y = event.getRawY();
        if (this.velocityTracker == null) {
            velocityTracker = android.view.VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                startY = layoutParams.y;
                startX = layoutParams.x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(y - downY);
                float dx = Math.abs(x - downX);
                // move the floating window only once the finger has passed the touch slop
                if (dy > touchSlop || dx > touchSlop) {
                    dragging = true;
                    // Example: startX 500, down rawX 900 and current rawX 940 give x 540.
                    layoutParams.y = startY + (int) (y - downY);
                    layoutParams.x = startX + (int) (x - downX);
                    // getParent is null while the bubble is not attached, and updateViewLayout
                    // needs an attached view.
                    if (getParent() != null && canMove()) {
                        windowManager.updateViewLayout(this, layoutParams);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;

            default:
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    public final boolean canMove() {
        return true;
    }

    public void setProgress(int progress) {
    }
}
