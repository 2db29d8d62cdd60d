package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch link-attribution SDK, with the calls this app makes (the published AAR
 * is a service this app cannot reach here). The referring params are the opening link's own query parameters.
 */
public class Branch {
    private static Branch instance;

    /**
     * Each call makes a new instance and returns nothing; Branch keeps one instance and returns
     * it.
     */
    public static void getAutoInstance(Context context) {
        instance = new Branch();
    }

    public static Branch getInstance() {
        return instance;
    }

    /** Calls back at once with the link's query parameters (name to value), {} without a link. */
    public void initSession(BranchReferralInitListener callback, Uri link, Activity activity) {
        JSONObject params = new JSONObject();
        if (link != null && link.isHierarchical()) {
            for (String name : link.getQueryParameterNames()) {
                try {
                    params.put(name, link.getQueryParameter(name));
                } catch (JSONException ignored) {
                }
            }
        }
        // Called at once; Branch calls back later.
        callback.onInitFinished(params, null);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject params, BranchError error);
    }
}
