/*
 * Static helpers for the screen size in pixels, for toasts that any thread may request, and for
 * HTML-styled text.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.welsaria.coolor.foundation.app.AppApplication;

public class ScreenUtils {
    /**
     * The video frame to grab, in seconds.
     */
    public static int framePosition;

    public static int getScreenWidth(Context context) {
        // Returns physical pixels from the current display metrics, not dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Posted to the main thread, so background threads may call it too.
     */
    public static void showToast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showAppToast(String text) {
        // Uses the application instance so callers without a Context can show a toast; that
        // instance must already be set.
        showToast(AppApplication.instance, text);
    }

    /**
     * The strings carry simple HTML tags.
     */
    public static void setStyledText(TextView textView, String text) {
        // Tags become spans, so the TextView shows the styling rather than the raw tags.
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}
