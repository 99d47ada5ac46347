// Stand-in for the Play billing library's product details, filled from this app's catalog file.
package com.android.billingclient.api;

/** A store product with its formatted price and currency code. */
public class SkuDetails {
    private final String price;
    private final String priceCurrencyCode;

    public SkuDetails(String price, String priceCurrencyCode) {
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    /** The formatted price, such as "$4.99". */
    public String getPrice() {
        return price;
    }

    /** The ISO 4217 code, such as "USD". */
    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
