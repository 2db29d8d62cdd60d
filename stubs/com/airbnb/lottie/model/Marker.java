package com.airbnb.lottie.model;

/**
 * Stand-in for Lottie's Marker: name is the marker's name ("cm").
 */
public class Marker {
    /**
     * Only the name is kept. Lottie's Marker also holds its start frame and duration.
     */
    public final String name;

    public Marker(String name) {
        this.name = name;
    }
}
