/*
 * Stand-in for the Play Store's billing service, which the Robolectric host does not have.
 *
 * The real Play Billing library binds the intent com.android.vending.billing.InAppBillingService.BIND
 * of package com.android.vending and talks to the IInAppBillingService interface behind it. This
 * Binder answers that interface for the calls the library makes: products come from
 * stubs/play_store_products.json, the purchases query answers the subscriptions bought so far
 * (none, so unpaid), a launched purchase flow ends cancelled, and acknowledgement marks a bought
 * subscription acknowledged. Only a test's own call to completePurchase buys a subscription.
 * A test installs it in Robolectric for the bind intent (see the README).
 */
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBillingServiceStandIn extends Binder {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String STORE_PACKAGE = "com.android.vending";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_NOT_OWNED = 8;

    /** Kept in product id order, the order the store answers in. */
    private final Map<String, JSONObject> products = new TreeMap<>();
    private final Map<String, JSONObject> purchasesByToken = new LinkedHashMap<>();

    public InAppBillingServiceStandIn(File productsFile) throws IOException, JSONException {
        JSONArray list = new JSONArray(new String(Files.readAllBytes(productsFile.toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < list.length(); i++) {
            JSONObject product = list.getJSONObject(i);
            products.put(product.getString("productId"), product);
        }
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: // isBillingSupported(apiVersion, packageName, type)
            case 10: // isBillingSupportedExtraParams(apiVersion, packageName, type, extraParams)
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                // Always answers OK, whatever the API version, package or product type. The Play
                // Store service instead reports billing as unavailable for versions or types it
                // does not support.
                reply.writeInt(OK);
                return true;
            case 901: { // getSkuDetailsExtraParams(apiVersion, packageName, type, skus, extraParams)
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                writeBundle(reply, productDetails(type, readBundle(data).getStringArrayList("ITEM_ID_LIST")));
                return true;
            }
            case 11: { // getPurchasesExtraParams(apiVersion, packageName, type, continuationToken, extraParams)
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                // Only the product type is read here. The continuation token and extra params are
                // ignored, and every matching purchase comes back in one bundle with no
                // INAPP_CONTINUATION_TOKEN. The store instead pages long purchase lists through
                // that token.
                writeBundle(reply, purchases(data.readString()));
                return true;
            }
            case 8: { // getBuyIntentExtraParams(apiVersion, packageName, sku, type, developerPayload, extraParams)
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String sku = data.readString();
                // No one pays in the flow itself: it ends as if the buyer had backed out.
                writeBundle(reply, response(products.containsKey(sku) ? USER_CANCELED : ITEM_UNAVAILABLE));
                return true;
            }
            case 902: { // acknowledgePurchaseExtraParams(apiVersion, packageName, purchaseToken, extraParams)
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                JSONObject purchase = purchasesByToken.get(data.readString());
                if (purchase != null) {
                    put(purchase, "acknowledged", true);
                }
                writeBundle(reply, response(purchase != null ? OK : ITEM_NOT_OWNED));
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * For tests only: the buyer pays for the subscription productId. The purchase is recorded and
     * reported to the app the way the store's purchase screen reports it.
     */
    public void completePurchase(Context context, String productId) {
        JSONObject purchase;
        synchronized (this) {
            String token = "token-" + productId + "-" + (purchasesByToken.size() + 1);
            purchase = new JSONObject();
            put(purchase, "orderId", "GPA.0000-" + (purchasesByToken.size() + 1));
            put(purchase, "packageName", context.getPackageName());
            put(purchase, "productId", productId);
            put(purchase, "purchaseTime", System.currentTimeMillis());
            put(purchase, "purchaseState", 0);
            put(purchase, "purchaseToken", token);
            put(purchase, "autoRenewing", true);
            put(purchase, "acknowledged", false);
            purchasesByToken.put(token, purchase);
        }
        Intent intent = new Intent("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        intent.setPackage(context.getPackageName());
        intent.putExtras(response(OK));
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", list(purchase.toString()));
        intent.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", list(""));
        context.sendBroadcast(intent);
    }

    private Bundle productDetails(String type, List<String> ids) {
        ArrayList<String> details = new ArrayList<>();
        for (Map.Entry<String, JSONObject> product : products.entrySet()) {
            if (ids != null && ids.contains(product.getKey()) && product.getValue().optString("type").equals(type)) {
                details.add(product.getValue().toString());
            }
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    private Bundle purchases(String type) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : purchasesByToken.values()) {
            JSONObject product = products.get(purchase.optString("productId"));
            if (product != null && product.optString("type").equals(type)) {
                ids.add(purchase.optString("productId"));
                data.add(purchase.toString());
                // Each signature is an empty string. The store instead sends a signature of each
                // purchase's data.
                signatures.add("");
            }
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", "");
        return bundle;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    private static ArrayList<String> list(String item) {
        ArrayList<String> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
