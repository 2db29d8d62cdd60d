package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for Lottie's LottieAnimationView, with the members this app calls (Lottie's published
 * AAR needs the androidx stack this app replaces). setAnimation(asset) loads the composition
 * through JsonCompositionCallable and times the animator by it. Its drawable paints one plain shape.
 */
public class LottieAnimationView extends ImageView {
    public final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(lottieDrawable);
    }

    public void setAnimation(String assetName) {
        try {
            // The asset is loaded synchronously on the calling thread, and a failure throws at
            // once. Lottie's view loads the asset in a background task and sets the composition
            // once it is ready.
            lottieDrawable.composition = new JsonCompositionCallable(getContext().getAssets().open(assetName), assetName).call();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open " + assetName, e);
        }
        lottieDrawable.animator.setDuration((long) lottieDrawable.composition.getDuration());
        // Set again so the view measures the drawable's new size.
        setImageDrawable(null);
        setImageDrawable(lottieDrawable);
    }

    public void cancelAnimation() {
        lottieDrawable.animator.cancel();
    }

    public void playAnimation() {
        lottieDrawable.animator.start();
    }

    public void setRepeatMode(int mode) {
        lottieDrawable.animator.setRepeatMode(mode);
    }

    public void setRepeatCount(int count) {
        lottieDrawable.animator.setRepeatCount(count);
    }
}
