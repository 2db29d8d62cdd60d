package com.airbnb.lottie.model.layer;

/**
 * Stand-in for Lottie's Layer: only the layer's name ("nm") is kept, for toString(prefix), the line
 * LottieComposition.toString() prints.
 */
public class Layer {
    public final String layerName;

    public Layer(String name) {
        layerName = name;
    }

    /**
     * Only the name line is returned. Lottie's version also adds the parents, masks and shapes.
     */
    public String toString(String prefix) {
        return prefix + layerName + "\n";
    }
}
