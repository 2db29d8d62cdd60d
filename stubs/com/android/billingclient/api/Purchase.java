package com.android.billingclient.api;

/**
 * Stand-in for the billing library's purchase. The app
 * reads nothing from a purchase, only whether there is one.
 */
public class Purchase {
}
