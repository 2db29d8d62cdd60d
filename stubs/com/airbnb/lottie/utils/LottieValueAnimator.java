package com.airbnb.lottie.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Lottie's animator: a linear 0..1 ValueAnimator that tells each of its listeners of
 * its start, repeat, end and cancel.
 */
public class LottieValueAnimator extends ValueAnimator {
    public final Set<Animator.AnimatorListener> listeners = new CopyOnWriteArraySet<>();

    public LottieValueAnimator() {
        // The base ValueAnimator does all the timing here. Lottie's animator drives its own frames
        // from Choreographer callbacks and reports frame values rather than 0..1.
        setFloatValues(0f, 1f);
        setInterpolator(new LinearInterpolator());
        addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (Animator.AnimatorListener listener : listeners) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (Animator.AnimatorListener listener : listeners) {
                    listener.onAnimationRepeat(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Animator.AnimatorListener listener : listeners) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (Animator.AnimatorListener listener : listeners) {
                    listener.onAnimationCancel(animation);
                }
            }
        });
    }
}
