package b.b.p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for androidx AppCompatTextView, under the shrunk name this app extends (no published
 * package has it); a framework TextView.
 */
public class p extends TextView {

    public p(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
