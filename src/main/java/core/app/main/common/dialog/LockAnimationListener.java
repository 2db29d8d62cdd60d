/*
 * Animator listener whose four callbacks all do nothing.
 */
package core.app.main.common.dialog;

import android.animation.Animator;

import com.welsaria.coolor.foundation.widget.SubscribeDialog;

/**
 * Listens to the subscribe dialog's lock animation; it only keeps a reference to the dialog.
 */
public class LockAnimationListener implements Animator.AnimatorListener {
    /**
     * Kept as long as the listener is, so an animator that holds this listener also keeps the
     * dialog reachable.
     */
    public final SubscribeDialog dialog;

    public LockAnimationListener(SubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
