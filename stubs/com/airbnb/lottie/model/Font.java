package com.airbnb.lottie.model;

/**
 * Stand-in for Lottie's Font, the type LottieComposition declares; compositions here have no fonts.
 */
public class Font {
}
