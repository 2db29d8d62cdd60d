package e.a.b;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch link-attribution SDK, under the shrunk name this app calls (no published
 * package has that name). The referring params are the opening link's own query parameters.
 */
public class d_2 {
    private static d_2 instance;

    public static void h(Context context) {
        instance = new d_2();
    }

    public static d_2 i() {
        return instance;
    }

    /** Calls back at once with the link's query parameters (name to value), {} without a link. */
    public void o(f_2 callback, Uri link, Activity activity) {
        JSONObject params = new JSONObject();
        if (link != null && link.isHierarchical()) {
            for (String name : link.getQueryParameterNames()) {
                try {
                    params.put(name, link.getQueryParameter(name));
                } catch (JSONException ignored) {
                }
            }
        }
        callback.a(params, null);
    }

    public interface f_2 {
        void a(JSONObject params, e.a.b.f_2 error);
    }
}
