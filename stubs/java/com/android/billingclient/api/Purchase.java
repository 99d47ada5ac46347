// Stand-in for the Play billing library's purchase record; no purchase is ever made here.
package com.android.billingclient.api;

/** A completed purchase. The stand-in never makes one. */
public class Purchase {
}
