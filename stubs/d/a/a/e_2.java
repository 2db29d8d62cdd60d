package d.a.a;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Lottie's composition factory, under the shrunk name d.a.a.f_2 calls (no published
 * package has it): c(stream, key) reads the JSON's frame rate, frames, size, markers and layers
 * into a d_2 and closes the stream.
 */
public class e_2 {
    public static d_2 c(InputStream stream, String cacheKey) {
        try (stream) {
            JSONObject json = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            d_2 composition = new d_2();
            composition.k = (float) json.optDouble("ip", 0);
            composition.l = (float) json.optDouble("op", 0);
            composition.m = (float) json.optDouble("fr", 0);
            composition.j = new Rect(0, 0, json.optInt("w"), json.optInt("h"));
            composition.c = new HashMap<>();
            composition.d_4 = new HashMap<>();
            composition.e = new HashMap<>();
            composition.g = new androidx.collection.SparseArrayCompat<>();
            composition.f = new ArrayList<>();
            composition.i = new ArrayList<>();
            composition.h = new androidx.collection.LongSparseArray<>();
            JSONArray markers = json.optJSONArray("markers");
            for (int index = 0; markers != null && index < markers.length(); index++) {
                composition.f.add(new d.a.a.w.h_2(markers.getJSONObject(index).optString("cm")));
            }
            JSONArray layers = json.optJSONArray("layers");
            for (int index = 0; layers != null && index < layers.length(); index++) {
                JSONObject layer = layers.getJSONObject(index);
                d.a.a.w.l.e_2 item = new d.a.a.w.l.e_2(layer.optString("nm"));
                composition.i.add(item);
                composition.h.put(layer.optLong("ind"), item);
            }
            return composition;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + cacheKey, e);
        }
    }
}
