/**
 * Stand-in for Play Billing's Purchase: parsed from its JSON with org.json. Fields read:
 * "productIds" (array) or "productId", "purchaseToken", "purchaseState" (a PurchaseState value:
 * 1 purchased, 2 pending, anything else unspecified) and "acknowledged".
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return Collections.unmodifiableList(products);
    }

    public int getPurchaseState() {
        int state = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
        if (state == PurchaseState.PURCHASED || state == PurchaseState.PENDING) {
            return state;
        }
        return PurchaseState.UNSPECIFIED_STATE;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", null);
    }

    /**
     * A purchase whose JSON has no "acknowledged" field counts as not acknowledged in this stub,
     * while Play Billing's Purchase counts it as acknowledged.
     */
    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    @Override
    public String toString() {
        return "Purchase{json=" + originalJson + "}";
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
