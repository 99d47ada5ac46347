// Stand-in for RevenueCat purchases over Play billing: a customer with no purchases, written for this app's calls.
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

/**
 * The customer has bought nothing: every PurchaserInfo made here has no entitlements, a purchase
 * ends in an error and a restore finds nothing. The offerings come from the catalog file
 * /billing/catalog.properties on the class path. Answers are delivered on the main thread, as
 * the real client does.
 */
public class Purchases {
    private static final String CATALOG = "/billing/catalog.properties";
    private static final String TAG = "Purchases";
    private static boolean debugLogsEnabled;
    private static Purchases sharedInstance;

    private final PurchaserInfo purchaserInfo =
            new PurchaserInfo(new EntitlementInfos(Collections.<String, EntitlementInfo>emptyMap()));
    private UpdatedPurchaserInfoListener updatedPurchaserInfoListener;

    private Purchases() {
    }

    public static void setDebugLogsEnabled(boolean enabled) {
        debugLogsEnabled = enabled;
    }

    /** Makes the shared instance; a second call replaces it. The key unlocks nothing. */
    public static synchronized Purchases configure(Context context, String apiKey) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("configure needs a context and an API key");
        }
        sharedInstance = new Purchases();
        debug("configured with key " + apiKey);
        return sharedInstance;
    }

    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException(
                    "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
        }
        return sharedInstance;
    }

    /** Keeps the listener and sends it the customer's current PurchaserInfo. */
    public void setUpdatedPurchaserInfoListener(final UpdatedPurchaserInfoListener listener) {
        updatedPurchaserInfoListener = listener;
        if (listener != null) {
            onMainThread(() -> listener.onReceived(purchaserInfo));
        }
    }

    public void getOfferings(final ReceiveOfferingsListener listener) {
        final Offerings offerings;
        try {
            offerings = readCatalog();
        } catch (IOException e) {
            final PurchasesError error = new PurchasesError("Cannot read the catalog: " + e.getMessage());
            onMainThread(() -> listener.onError(error));
            return;
        }
        onMainThread(() -> listener.onReceived(offerings));
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, final MakePurchaseListener listener) {
        debug("purchase of " + (packageToPurchase == null ? null : packageToPurchase.getIdentifier()) + " refused");
        final PurchasesError error = new PurchasesError("Purchases are not available here");
        onMainThread(() -> listener.onError(error, false));
    }

    public void restorePurchases(final ReceivePurchaserInfoListener listener) {
        debug("restore found no purchases");
        onMainThread(() -> listener.onReceived(purchaserInfo));
    }

    /**
     * offering.current names the current offering; NAME.monthly.price and
     * NAME.monthly.currency describe its monthly package. Missing entries leave it out.
     */
    private static Offerings readCatalog() throws IOException {
        Properties catalog = new Properties();
        try (InputStream in = Purchases.class.getResourceAsStream(CATALOG)) {
            if (in == null) {
                throw new IOException(CATALOG + " not found");
            }
            catalog.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String name = catalog.getProperty("offering.current");
        if (name == null) {
            return new Offerings(null);
        }
        Package monthly = null;
        String price = catalog.getProperty(name + ".monthly.price");
        String currency = catalog.getProperty(name + ".monthly.currency");
        if (price != null && currency != null) {
            monthly = new Package("$rc_monthly", new SkuDetails(price, currency));
        }
        return new Offerings(new Offering(name, monthly));
    }

    private static void onMainThread(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static void debug(String message) {
        if (debugLogsEnabled) {
            Log.d(TAG, message);
        }
    }
}
