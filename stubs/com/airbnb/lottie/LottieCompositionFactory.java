package com.airbnb.lottie;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Lottie's composition factory: fromJsonInputStreamSync(stream, key) reads the JSON's
 * frame rate, frames, size, markers and layers into a LottieComposition and closes the stream.
 */
public class LottieCompositionFactory {
    /**
     * This returns the composition itself and throws IllegalStateException on bad input. Lottie's
     * version returns a LottieResult that holds either the composition or the exception. Here the
     * cache key is only named in the error message and is never used to cache.
     */
    public static LottieComposition fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        try (stream) {
            JSONObject json = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            LottieComposition composition = new LottieComposition();
            composition.startFrame = (float) json.optDouble("ip", 0);
            composition.endFrame = (float) json.optDouble("op", 0);
            composition.frameRate = (float) json.optDouble("fr", 0);
            composition.bounds = new Rect(0, 0, json.optInt("w"), json.optInt("h"));
            composition.precomps = new HashMap<>();
            composition.images = new HashMap<>();
            composition.fonts = new HashMap<>();
            composition.characters = new SparseArrayCompat<>();
            composition.markers = new ArrayList<>();
            composition.layers = new ArrayList<>();
            composition.layerMap = new LongSparseArray<>();
            JSONArray markers = json.optJSONArray("markers");
            for (int index = 0; markers != null && index < markers.length(); index++) {
                composition.markers.add(new Marker(markers.getJSONObject(index).optString("cm")));
            }
            JSONArray layers = json.optJSONArray("layers");
            for (int index = 0; layers != null && index < layers.length(); index++) {
                JSONObject layer = layers.getJSONObject(index);
                Layer item = new Layer(layer.optString("nm"));
                composition.layers.add(item);
                composition.layerMap.put(layer.optLong("ind"), item);
            }
            return composition;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + cacheKey, e);
        }
    }
}
