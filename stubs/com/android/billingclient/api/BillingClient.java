/**
 * Stand-in for Play Billing's BillingClient: a local store answering on the main thread. Setup
 * answers OK; product details come from catalogue.properties beside this class; purchase flows
 * answer USER_CANCELED (ITEM_ALREADY_OWNED for an owned product). It owns no purchase: the owned
 * list, shared by all clients, starts empty and nothing here adds to it; only the tests can.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class BillingClient {

    private static final List<Purchase> OWNED = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Play Billing binds to the Play Store service here and may fail or disconnect later; this
     * stub always reports OK and never calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        Properties catalogue = loadCatalogue();
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String type = catalogue.getProperty(product.productId + ".type");
            if (product.productType.equals(type)) {
                found.add(new ProductDetails(product.productId, type,
                        catalogue.getProperty(product.productId + ".price", "")));
            }
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** Nothing is ever bought here: the flow is cancelled unless the product is already owned. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else if (ownsAny(params)) {
            answer = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
        } else {
            answer = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase.");
        }
        if (purchasesUpdatedListener != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, null));
        }
        return answer;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        Properties catalogue = loadCatalogue();
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : snapshot()) {
            List<String> products = purchase.getProducts();
            String type = products.isEmpty() ? null : catalogue.getProperty(products.get(0) + ".type");
            // A purchase whose first product has no type in the catalogue counts as in-app in this
            // stub, whereas the real client gets purchases from Google Play.
            if (params.productType.equals(type == null ? ProductType.INAPP : type)) {
                owned.add(purchase);
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else if (acknowledge(params.purchaseToken)) {
            answer = result(BillingResponseCode.OK, "");
        } else {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No owned purchase has this token.");
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * Consuming here only drops the purchase from the shared local list, whereas the real client
     * asks Google Play to consume it.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else if (consume(params.purchaseToken)) {
            answer = result(BillingResponseCode.OK, "");
        } else {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No owned purchase has this token.");
        }
        main.post(() -> listener.onConsumeResponse(answer, params.purchaseToken));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected.");
    }

    private static List<Purchase> snapshot() {
        synchronized (OWNED) {
            return new ArrayList<>(OWNED);
        }
    }

    private static boolean ownsAny(BillingFlowParams params) {
        for (Purchase purchase : snapshot()) {
            for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
                if (purchase.getProducts().contains(p.productDetails.getProductId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Replaces the owned purchase with this token by a copy marked acknowledged. */
    private static boolean acknowledge(String token) {
        synchronized (OWNED) {
            for (int i = 0; i < OWNED.size(); i++) {
                Purchase purchase = OWNED.get(i);
                if (token.equals(purchase.getPurchaseToken())) {
                    try {
                        String json = new JSONObject(purchase.getOriginalJson())
                                .put("acknowledged", true).toString();
                        OWNED.set(i, new Purchase(json, purchase.getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    private static boolean consume(String token) {
        synchronized (OWNED) {
            for (int i = 0; i < OWNED.size(); i++) {
                if (token.equals(OWNED.get(i).getPurchaseToken())) {
                    OWNED.remove(i);
                    return true;
                }
            }
            return false;
        }
    }

    private static Properties loadCatalogue() {
        Properties catalogue = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.properties")) {
            if (in != null) {
                catalogue.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // An unreadable catalogue offers no product.
        }
        return catalogue;
    }

    public static final class Builder {

        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        /** Throws IllegalArgumentException without a context, a listener or pending purchases. */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    /**
     * Only six of the library's response codes exist in this stub. Codes such as
     * BILLING_UNAVAILABLE or DEVELOPER_ERROR are not defined, so code that uses them does not
     * compile against it.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
