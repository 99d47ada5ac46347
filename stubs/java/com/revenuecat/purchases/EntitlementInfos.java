// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The customer's entitlements by identifier. */
public class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    public EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = Collections.unmodifiableMap(new LinkedHashMap<>(all));
    }

    /** The entitlement with that identifier, or null. */
    public EntitlementInfo get(String identifier) {
        return all.get(identifier);
    }
}
