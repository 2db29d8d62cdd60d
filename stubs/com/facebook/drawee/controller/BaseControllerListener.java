package com.facebook.drawee.controller;

/**
 * Stand-in for Fresco's BaseControllerListener; the app overrides nothing, so it has no callbacks.
 */
public class BaseControllerListener<T> {
}
