package d.a.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Lottie's drawable, under a shrunk name like the rest of this app's Lottie calls (no
 * published package has them). The animation is not rendered: it paints one filled circle, sized
 * by the composition a; d_4 is its animator.
 */
public class j_2 extends Drawable {
    public d_2 a;
    public final d.a.a.a0.d_2 d_4 = new d.a.a.a0.d_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public j_2() {
        paint.setColor(0xFFFFB300);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return a == null ? -1 : a.j.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return a == null ? -1 : a.j.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
