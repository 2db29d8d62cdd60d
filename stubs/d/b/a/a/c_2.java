package d.b.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's client (no store can be reached here). It answers unpaid: no
 * owned purchase, and a purchase flow ends without one, unless a test's own call sets it paid.
 */
public class c_2 {
    private static boolean paid;

    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /**
     * For tests only: what the store reports from now on.
     */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /**
     * The owned purchases of the sku.
     */
    public List<h_2> b(String sku) {
        List<h_2> purchases = new ArrayList<>();
        if (paid) {
            purchases.add(new h_2());
        }
        return purchases;
    }

    /**
     * Runs the purchase flow for the sku; returns the purchases it made, none when it ended unpaid.
     */
    public List<h_2> a(Activity activity, String sku) {
        return b(sku);
    }
}
