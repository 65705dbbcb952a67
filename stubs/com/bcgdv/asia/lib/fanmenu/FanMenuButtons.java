// Stand-in for the FanMenu widget (com.bcgdv.asia.lib:fanmenu), which the registry does not serve.
// Only the members the app calls: a hidden column of labelled buttons (app:fanMenuLabels) that
// toggleShow() opens and closes; a tap reports the button's index and closes the menu.
package com.bcgdv.asia.lib.fanmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class FanMenuButtons extends LinearLayout {
    public interface OnFanClickListener {
        void onFanButtonClicked(int index);
    }

    private OnFanClickListener listener;

    public FanMenuButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FanMenuButtons);
        CharSequence[] labels = a.getTextArray(R.styleable.FanMenuButtons_fanMenuLabels);
        a.recycle();
        for (int i = 0; labels != null && i < labels.length; i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(labels[i]);
            button.setPadding(16, 12, 16, 12);
            button.setOnClickListener(v -> {
                toggleShow();
                if (listener != null) {
                    listener.onFanButtonClicked(index);
                }
            });
            addView(button);
        }
    }

    public void toggleShow() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setOnFanButtonClickListener(OnFanClickListener listener) {
        this.listener = listener;
    }
}
