package com.airbnb.lottie;

/**
 * Stand-in for Lottie's PerformanceTracker, the type LottieComposition declares; nothing is
 * tracked.
 */
public class PerformanceTracker {
}
