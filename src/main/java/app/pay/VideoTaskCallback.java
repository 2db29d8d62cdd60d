/*
 * Single-method callback that is handed a Bitmap through onTaskEnd.
 */
package app.pay;

import android.graphics.Bitmap;

public interface VideoTaskCallback {
    void onTaskEnd(Bitmap bitmap);
}
