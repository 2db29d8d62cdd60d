package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's client (no store can be reached here). It answers unpaid: no
 * owned purchase, and a purchase flow ends without one, unless a test's own call sets it paid.
 */
public class BillingClient {
    private static boolean paid;

    public final Context context;

    public BillingClient(Context context) {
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
    public List<Purchase> queryPurchases(String sku) {
        List<Purchase> purchases = new ArrayList<>();
        if (paid) {
            purchases.add(new Purchase());
        }
        return purchases;
    }

    /**
     * Runs the purchase flow for the sku; returns the purchases it made, none when it ended unpaid.
     */
    public List<Purchase> launchBillingFlow(Activity activity, String sku) {
        // The purchases are returned straight away. The billing library's launchBillingFlow
        // returns a BillingResult and delivers purchases to a listener.
        return queryPurchases(sku);
    }
}
