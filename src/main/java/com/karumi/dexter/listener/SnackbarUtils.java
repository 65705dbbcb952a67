package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import i.i.b.c.x.o;
import i.i.b.c.x.p;

import java.util.ArrayList;

/**
 * Builds and shows a Snackbar attached to the nearest suitable ancestor of a view, with an
 * optional action and an optional callback.
 */
public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when neither the view nor any ancestor is a
     * CoordinatorLayout or FrameLayout. This includes a null view, since the loop body still runs
     * once.
     */
    public static void show(View view, String text, int duration, String actionText, final View.OnClickListener listener, BaseTransientBottomBar.f<Snackbar> callback) {
        View current = view;
        ViewGroup container = null;
        // Walk up the hierarchy until a CoordinatorLayout or the content frame is found
        do {
            if (current instanceof CoordinatorLayout) {
                container = (ViewGroup) current;
                break;
            }

            // Any FrameLayout is kept as a fallback and the walk goes on. The outermost
            // FrameLayout wins unless a CoordinatorLayout or the content frame stops the search
            // first.
            if (current instanceof FrameLayout) {
                if (current.getId() == 16908290) {
                    container = (ViewGroup) current;
                    break;
                }

                container = (ViewGroup) current;
            }

            // A parent that is not a View ends the walk.
            if (current != null) {
                ViewParent viewParent = current.getParent();
                current = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (current != null);
        if (container == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            int resourceId;
            int secondResourceId;
            Snackbar snackbar;
            buildSnackbar: {
                Context context = container.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Each attribute read falls back to -1 when unset. The mtrl layout is used only
                // when both attributes resolve.
                TypedArray attributes = context.obtainStyledAttributes(Snackbar.v);
                resourceId = attributes.getResourceId(0, -1);
                secondResourceId = attributes.getResourceId(1, -1);
                // Recycle only after both reads, because the array can't be read afterwards.
                attributes.recycle();
                SnackbarContentLayout contentLayout;
                if (resourceId != -1 && secondResourceId != -1) {
                    contentLayout = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, container, false);
                } else {
                    contentLayout = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, container, false);
                }

                snackbar = new Snackbar(context, container, contentLayout, contentLayout);
                TextView messageView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView();
                messageView.setText(text);
                snackbar.e = duration;
                // With a null text or a null listener, the action view is left as inflated. An
                // empty text hides it (8 is GONE) and drops its click listener.
                if (actionText != null && listener != null) {
                    TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                    if (TextUtils.isEmpty(actionText)) {
                        actionView.setVisibility(8);
                        actionView.setOnClickListener((View.OnClickListener) null);
                        snackbar.u = false;
                    } else {
                        snackbar.u = true;
                        actionView.setVisibility(0);
                        actionView.setText(actionText);
                        actionView.setOnClickListener(new o(snackbar, listener));
                    }
                }

                // Without a callback, the labelled block is left early, so no callback list is
                // created.
                if (callback == null) {
                    break buildSnackbar;
                }

                if (snackbar.m == null) {
                    snackbar.m = new ArrayList();
                }

                snackbar.m.add(callback);
            }

            // Hand the snackbar to the shared manager, which shows it now or queues it
            p manager = p.b();
            int managerDuration = snackbar.i();
            p.b managerCallback = snackbar.o;
            Object lock = manager.a;
            // The record test and the update happen under this one lock, so another thread can't
            // change the records in between.
            synchronized (lock) {
                if (manager.c(managerCallback)) {
                    p.c currentRecord = manager.c;
                    currentRecord.b = managerDuration;
                    manager.b.removeCallbacksAndMessages(currentRecord);
                    manager.g(manager.c);
                } else {
                    if (manager.d(managerCallback)) {
                        manager.d.b = managerDuration;
                    } else {
                        manager.d = new p.c(managerDuration, managerCallback);
                    }

                    p.c shownRecord = manager.c;
                    if (shownRecord == null || !manager.a(shownRecord, 4)) {
                        manager.c = null;
                        manager.h();
                    }
                }
            }
        }
    }
}
