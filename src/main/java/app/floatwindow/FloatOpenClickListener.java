/*
 * Created by the FloatView constructor for the bubble's progress image, so every tap closes the
 * bubble before the launch is tried.
 */
package app.floatwindow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;

/**
 * Tapping the bubble removes it from the screen, then opens Activity_Belrerex through the
 * application context.
 */
public final class FloatOpenClickListener implements View.OnClickListener {
    public final FloatView floatView;

    @Override
    public final void onClick(View view) {
        floatView.dismiss();
        Intent intent = new Intent(MyApp.instance.getApplicationContext(), Activity_Belrerex.class);

        try {
            // NEW_TASK is required to start an activity from the application context; CLEAR_TOP
            // closes activities above a running Activity_Belrerex. A missing activity is ignored,
            // so the tap then only closes the bubble.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MyApp.instance.getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }

    }

    public FloatOpenClickListener(FloatView floatView) {
        this.floatView = floatView;
    }


}
