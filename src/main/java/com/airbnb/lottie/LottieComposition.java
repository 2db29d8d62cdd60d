/*
 * Holds a parsed animation: layer lists and an id-to-layer index, assets, markers, bounds, the
 * frame range, and a set of warnings. The fields are filled from outside and the methods only read
 * them. They look up markers by name and layers by id, and convert the frame range to milliseconds
 * through frameRate.
 */
package com.airbnb.lottie;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public Map<String, List<Layer>> precomps;
    public Map<String, LottieImageAsset> images;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public SparseArrayCompat<FontCharacter> characters;
    public LongSparseArray<Layer> layerMap;
    public List<Layer> layers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();
    public int maskAndMatteCount = 0;

    /**
     * Returns the first marker whose name equals name ignoring case, also allowing one
     * trailing "\r" on the entry's name, so "Intro\r" matches "intro"; null if none match.
     */
    public Marker getMarker(String name) {
        // Scans the list in order, so when two names match the earlier one wins; markers must not
        // be null.
        for (int index = 0; index < markers.size(); index++) {
            Marker entry = markers.get(index);
            boolean equalsIgnoreCase = entry.name.equalsIgnoreCase(name);
            boolean matches = true;
            if (!equalsIgnoreCase) {
                // A trailing carriage return is ignored when comparing
                if (entry.name.endsWith("\r")) {
                    String entryName = entry.name;
                    // Only one trailing "\r" is dropped, so "Intro\r\r" does not match "intro".
                    if (!entryName.substring(0, entryName.length() - 1).equalsIgnoreCase(name)) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            }
            if (matches) {
                return entry;
            }
        }
        return null;
    }

    public Layer layerModelForId(long id) {
        // An id with no layer gives null rather than throwing.
        return layerMap.get(id, null);
    }

    /**
     * Messages are kept in a set, so a repeated message is stored only once.
     */
    public void addWarning(String message) {
        Logger.warning(message);
        warnings.add(message);
    }

    /**
     * The result is in milliseconds: 60 frames at 30 fps give 60 / 30 * 1000 = 2000. With
     * frameRate 0 the quotient is infinite and the cast yields Long.MAX_VALUE, or 0 when the frame
     * range is also 0.
     */
    public float getDuration() {
        // The cast truncates toward zero: getDurationFrames() = 100 and frameRate = 30 give 3333
        // rather than 3333.33.
        return (long) (getDurationFrames() / frameRate * 1000.0F);
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LottieComposition:\n");
        // layers must not be null, and each layer is rendered with a tab indent.
        for (Layer item : layers) {
            builder.append(item.toString("\t"));
        }
        return builder.toString();
    }
}
