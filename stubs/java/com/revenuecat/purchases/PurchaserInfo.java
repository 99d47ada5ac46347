// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

/** What the customer is entitled to. Tests may build one to hand to the app's listener. */
public class PurchaserInfo {
    private final EntitlementInfos entitlements;

    public PurchaserInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
