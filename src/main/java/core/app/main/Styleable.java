/*
 * Alias for the generated myFont attribute index array.
 */
package core.app.main;

import com.welsaria.coolor.R;

public class Styleable {
    /**
     * Index 1 is FontTextView's font choice.
     */
    public static final int[] myFont = R.styleable.myFont;
}
