package d.a.a.a0;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Lottie's animator, under a shrunk name like the rest of this app's Lottie calls (no
 * published package has them): a linear 0..1 ValueAnimator that tells each listener in c of its
 * start, repeat, end and cancel.
 */
public class d_2 extends ValueAnimator {
    public final Set<Animator.AnimatorListener> c = new CopyOnWriteArraySet<>();

    public d_2() {
        setFloatValues(0f, 1f);
        setInterpolator(new LinearInterpolator());
        addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (Animator.AnimatorListener listener : c) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (Animator.AnimatorListener listener : c) {
                    listener.onAnimationRepeat(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Animator.AnimatorListener listener : c) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (Animator.AnimatorListener listener : c) {
                    listener.onAnimationCancel(animation);
                }
            }
        });
    }
}
