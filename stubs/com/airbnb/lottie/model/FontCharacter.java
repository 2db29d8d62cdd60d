package com.airbnb.lottie.model;

/**
 * Stand-in for Lottie's FontCharacter, the type LottieComposition declares; compositions here have
 * no characters.
 */
public class FontCharacter {
}
