/*
 * Keeps one billing client for the app and uses it to answer two questions: whether the
 * subscription sku is owned, and, through a background loader, whether a purchase flow returned a
 * purchase. start must run first. Before it, isPurchased returns false, and a loader run fails
 * because its task hits the null client and AsyncLoader turns the exception into no result.
 */
package app.ads.billing;

import android.app.Activity;
import android.content.Context;

import app.loader.AsyncLoader;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The billing session: whether the subscription is owned, and the purchase flow.
 */
public class SessionTracker {
    /**
     * The subscription, the same sku the reminder's store link names.
     */
    public static final String SKU = "coolor.1plus";

    public static SessionTracker instance;

    public BillingClient billingClient;

    /**
     * Created lazily on the first call, and every caller shares the one instance.
     */
    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Connects to the billing service; called once at start-up with the application context.
     */
    public void start(Context context) {
        billingClient = new BillingClient(context);
    }

    /**
     * True when the billing service reports an owned purchase of the subscription.
     */
    public boolean isPurchased() {
        // The null check gives false before start instead of throwing.
        return billingClient != null && !billingClient.queryPurchases(SKU).isEmpty();
    }

    /**
     * A loader that runs the purchase flow from this activity; it succeeds when the flow returned a
     * purchase.
     */
    public AsyncLoader<List<Purchase>> with(final Activity activity) {
        return new AsyncLoader<>(new Callable<List<Purchase>>() {
            @Override
            public List<Purchase> call() {
                List<Purchase> purchases = billingClient.launchBillingFlow(activity, SKU);
                // An empty list becomes null because AsyncLoader counts only a non-null result as
                // success.
                return purchases.isEmpty() ? null : purchases;
            }
        });
    }
}
