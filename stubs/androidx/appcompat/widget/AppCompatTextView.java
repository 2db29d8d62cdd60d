package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for androidx AppCompatTextView (the published AAR needs the androidx stack this app
 * replaces); a framework TextView.
 */
public class AppCompatTextView extends TextView {
    /**
     * Only this two-argument constructor exists here; androidx also has one- and three-argument
     * ones.
     */
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
