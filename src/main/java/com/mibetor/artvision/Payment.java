/*
 * Paywall screen that loads the current subscription offering, attaches its monthly package to the
 * mes button, and runs purchases and restores through the shared Purchases instance. onCreate
 * registers a listener so purchaser updates go through checkForProEntitlement, and wires the
 * restore, back, terms and cancellation buttons. onResume then fetches offerings each time the
 * screen comes back to the foreground. The price label is kept in the button's tag, and
 * showLoading swaps it with "Loading..." while a purchase runs, so setupPackageButton must set the
 * tag before showLoading(false) is called.
 */
package com.mibetor.artvision;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;

public class Payment extends AppCompatActivity {
    Button mes,restore, terms, cancelation;
    Toolbar toolbar;
    ImageButton back;
    /**
     * Set to true once an active "Premium" entitlement is seen, through either the purchase/update
     * path or the restore path. It starts false on each new activity instance.
     */
    boolean estaPago = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);




        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Registered on the shared instance rather than on each call, so purchaser updates pushed
        // by the library while this activity exists also run the entitlement check.
        Purchases.getSharedInstance()
                .setUpdatedPurchaserInfoListener(new UpdatedPurchaserInfoListener() {
                    @Override
                    public void onReceived(PurchaserInfo purchaserInfo) {

                        checkForProEntitlement(purchaserInfo);
                    }
                });

        // No click listener is attached here. One is added only after onResume's offerings arrive
        // and a monthly package exists.
        mes = findViewById(R.id.mes);

        restore = findViewById(R.id.restore);
        restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botonRestore();
            }
        });

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back starts a new Edit activity rather than finishing this one.
                Intent myIntent = new Intent(Payment.this,Edit.class);
                Payment.this.startActivity(myIntent);
            }
        });

        terms = findViewById(R.id.terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTerm();

            }
        });
        cancelation = findViewById(R.id.cancelation);
        cancelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The positive button opens the store page in whatever app handles ACTION_VIEW.
                // The negative button does nothing beyond the dialog's default dismissal.
                AlertDialog.Builder builder = new AlertDialog.Builder(Payment.this);



                builder.setTitle("Subscription Management & Cancellation");
                builder.setMessage("You can unsubscribe at any time!. Unsubscribe is done through Google Play Store. You have to look for your subscription there, and cancel it from there.")
                       .setPositiveButton("Google Play Store", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store"));
                                Payment.this.startActivity(myIntent);
                            }
                       }).setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Offerings are fetched again on every resume. On error only a log entry is written, and
        // mes keeps whatever state it had.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(Offerings offerings) {

                showScreen(offerings);
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Log.e("Purchases Sample", purchasesError.getMessage());
            }
        });


    }

    /**
     * Null offerings give a disabled "Loading..." button. Otherwise only the current offering's
     * monthly package is used, and a missing current offering is only logged.
     */
    private void showScreen(Offerings offerings) {
        if (offerings == null) {
            mes.setText("Loading...");
            mes.setEnabled(false);
        } else {
            Offering current = offerings.getCurrent();
            if (current != null) {

                    setupPackageButton(current.getMonthly(), mes);

            } else {
                Log.e("Purchases Sample", "Error loading current offering");
            }
        }
    }

    /**
     * The tag becomes the currency code, a space, then the product's price string.
     * showLoading(false) then copies that tag into the text and enables the button. A null package
     * leaves the button untouched apart from a log entry.
     */
    private void setupPackageButton(final Package aPackage, final Button button) {
        if (aPackage != null) {
            SkuDetails product = aPackage.getProduct();
            button.setTag(product.getPriceCurrencyCode() + " " + product.getPrice());
            showLoading(button, false);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePurchase(aPackage, button);
                }
            });
        } else {
            Log.e("Purchases Sample", "Error loading package");
        }
    }

    /**
     * Disables the button while the purchase flow runs. Both callbacks restore the tagged price
     * label. Success checks the returned purchaser info, and an error is logged only when the user
     * did not cancel.
     */
    private void makePurchase(Package mPackage, final Button button) {
        showLoading(button, true);

        Purchases purchases = Purchases.getSharedInstance();
        purchases.purchasePackage(this, mPackage, new MakePurchaseListener() {
            @Override
            public void onCompleted(Purchase purchase, PurchaserInfo purchaserInfo) {
                showLoading(button, false);
                checkForProEntitlement(purchaserInfo);
            }

            @Override
            public void onError(PurchasesError purchasesError, boolean userCancelled) {
                showLoading(button, false);
                if (!userCancelled) {
                    Log.e("Purchases Sample", purchasesError.getMessage());
                }
            }
        });
    }

    /**
     * Looks up the entitlement keyed "Premium". A missing or inactive entitlement changes nothing
     * and shows no message.
     */
    private void checkForProEntitlement(PurchaserInfo purchaserInfo) {
        final EntitlementInfo proEntitlementInfo = purchaserInfo.getEntitlements().get("Premium");
        if (proEntitlementInfo != null) {
            if (proEntitlementInfo.isActive()) {
                Log.d("aqui","activo");
                estaPago = true;

                Toast.makeText(Payment.this, "Thank You For Subscribing!", Toast.LENGTH_SHORT).show();


            }
        }
    }

    /**
     * The tag is cast to String, so it must hold a String or null. setupPackageButton stores one
     * before this is first called with false.
     */
    private void showLoading(Button button, boolean isLoading) {
        button.setText(isLoading ? "Loading..." : (String) button.getTag());
        button.setEnabled(!isLoading);
    }

    /**
     * Unlike checkForProEntitlement, this reports every outcome. An active "Premium" entitlement
     * gives the active toast. A missing or inactive one, or any restore error, gives the
     * no-subscription toast.
     */
    public void botonRestore() {
        Purchases.getSharedInstance().restorePurchases(new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived(PurchaserInfo purchaserInfo) {
                // restore is successful
                final EntitlementInfo proEntitlementInfo = purchaserInfo.getEntitlements().get("Premium");
                if (proEntitlementInfo != null) {
                    if (proEntitlementInfo.isActive()) {

                        estaPago = true;

                        Toast.makeText(Payment.this, "Your\u00a0subscription\u00a0is\u00a0active!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Payment.this, "You don't have any active subscription!", Toast.LENGTH_SHORT).show();
                    }
                }

                else {
                    Toast.makeText(Payment.this, "You don't have any active subscription!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Toast.makeText(Payment.this, "You don't have any active subscription!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The list items come from the R.array.term string array. Index 0 opens the terms-of-use page
     * and index 1 the privacy-policy page through ACTION_VIEW; any other index does nothing.
     */
    private void showTerm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Terms of Use & Privacy Policy")
                .setItems(R.array.term, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which){
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/terms-of-use"));
                                Payment.this.startActivity(intent);
                                break;
                            case 1:
                                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/privacy-policy"));
                                Payment.this.startActivity(myIntent);
                                break;

                            default:
                                break;




                        }


                    }


                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
