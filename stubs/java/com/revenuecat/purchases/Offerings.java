// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

/** The offerings of the catalog; only the current one is kept. */
public class Offerings {
    private final Offering current;

    Offerings(Offering current) {
        this.current = current;
    }

    /** The current offering, or null when the catalog names none. */
    public Offering getCurrent() {
        return current;
    }
}
