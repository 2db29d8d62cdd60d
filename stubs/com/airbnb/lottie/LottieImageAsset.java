package com.airbnb.lottie;

/**
 * Stand-in for Lottie's image asset, the type LottieComposition declares; compositions here have
 * no images.
 */
public class LottieImageAsset {
}
