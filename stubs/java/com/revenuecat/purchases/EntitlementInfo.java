// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

/** One entitlement, such as "Premium", and whether it is active. */
public class EntitlementInfo {
    private final String identifier;
    private final boolean active;

    public EntitlementInfo(String identifier, boolean active) {
        this.identifier = identifier;
        this.active = active;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isActive() {
        return active;
    }
}
