package com.norvelio.managecloud.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimateUtil {
    private static final long DURATION = 300;

    /**
     * Hides one view at once and fades the other in.
     */
    public static void showAndHideAnimate(View hide, View show) {
        hide.setVisibility(View.GONE);
        showAnimate(show);
    }

    /**
     * Makes the view visible, fading it in and sliding it down into place.
     */
    public static void showAnimate(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(DURATION).start();
        ObjectAnimator.ofFloat(view, "translationY", -view.getHeight() / 4f, 0f).setDuration(DURATION).start();
    }

    /**
     * A not yet started swing of the view around its centre, as a ringing bell; the caller sets
     * repeats and starts it.
     */
    public static ObjectAnimator shakeAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -20f, 20f, -20f, 20f, -10f, 10f, 0f);
        animator.setDuration(1000);
        return animator;
    }
}
