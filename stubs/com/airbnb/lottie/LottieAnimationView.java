package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import d.a.a.f_2;
import d.a.a.j_2;

import java.io.IOException;

/**
 * Stand-in for Lottie's LottieAnimationView, with the members this app calls (Lottie's published
 * package needs classes under names this app's shrunk code does not use). setAnimation(asset)
 * loads the composition through d.a.a.f_2 and times the animator by it; f() plays, e() cancels.
 * h is its drawable, which paints one plain shape.
 */
public class LottieAnimationView extends ImageView {
    public final j_2 h = new j_2();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(h);
    }

    public void setAnimation(String assetName) {
        try {
            h.a = (d.a.a.d_2) new f_2(getContext().getAssets().open(assetName), assetName).call();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open " + assetName, e);
        }
        h.d_4.setDuration((long) h.a.b());
        // Set again so the view measures the drawable's new size.
        setImageDrawable(null);
        setImageDrawable(h);
    }

    public void e() {
        h.d_4.cancel();
    }

    public void f() {
        h.d_4.start();
    }

    public void setRepeatMode(int mode) {
        h.d_4.setRepeatMode(mode);
    }

    public void setRepeatCount(int count) {
        h.d_4.setRepeatCount(count);
    }
}
