// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

/** An offering of the catalog with its monthly package. */
public class Offering {
    private final String identifier;
    private final Package monthly;

    Offering(String identifier, Package monthly) {
        this.identifier = identifier;
        this.monthly = monthly;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** The monthly package, or null when the catalog has none for this offering. */
    public Package getMonthly() {
        return monthly;
    }
}
