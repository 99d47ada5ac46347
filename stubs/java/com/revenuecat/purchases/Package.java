// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

import com.android.billingclient.api.SkuDetails;

/** A package of an offering and the store product it sells. */
public class Package {
    private final String identifier;
    private final SkuDetails product;

    Package(String identifier, SkuDetails product) {
        this.identifier = identifier;
        this.product = product;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SkuDetails getProduct() {
        return product;
    }
}
