// Stand-in for the Play Billing connector library (not usable here): it answers unpaid (no owned purchases, every purchase flow is cancelled).
package connector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import enums.BillingResponseCode;
import enums.ProductType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import models.BillingResult;
import models.OfferDetails;
import models.ProductDetails;
import models.Purchase;

public class BillingConnector {
    /** Test hook, for tests only (main code never touches it): product ids that count as owned. Empty = unpaid. */
    public static final List<String> ownedProductIds = new ArrayList<>();

    private final List<String> productIds = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BillingListener listener;

    public BillingConnector(Context context, String base64Key) {}

    public BillingConnector setProductIds(List<String> ids) { productIds.addAll(ids); return this; }

    public BillingConnector setSubscriptionIds(List<String> ids) { return setProductIds(ids); }

    public BillingConnector enablePendingPurchases() { return this; }

    public BillingConnector enableAutoAcknowledge() { return this; }

    public BillingConnector enableAutoConsume() { return this; }

    public BillingConnector enableLogging() { return this; }

    /** Products and owned purchases arrive on the main looper, after the caller has set its listener. */
    public BillingConnector connect() {
        main.post(() -> {
            if (listener == null) return;
            List<ProductDetails> products = new ArrayList<>();
            List<Purchase> owned = new ArrayList<>();
            for (String id : productIds) {
                OfferDetails offer = new OfferDetails(Collections.singletonList(new OfferDetails.PricingPhase("$1.99")));
                products.add(new ProductDetails(id, Collections.singletonList(offer)));
                if (ownedProductIds.contains(id)) owned.add(new Purchase(id));
            }
            listener.onProductsFetched(products);
            if (listener != null) listener.onPurchasedProductsFetched(ProductType.SUBS, owned);
        });
        return this;
    }

    public void setListener(BillingListener listener) { this.listener = listener; }

    public void setBillingEventListener(BillingListener listener) { this.listener = listener; }

    public void launchPurchaseFlow(Activity activity, String productId) {
        main.post(() -> {
            if (listener == null) return;
            if (ownedProductIds.contains(productId)) listener.onProductsPurchased(Collections.singletonList(new Purchase(productId)));
            else listener.onBillingError(this, new BillingResult(BillingResponseCode.USER_CANCELED));
        });
    }

    /** Opens the store's subscriptions page, where a subscription is cancelled. */
    public void unsubscribe(Activity activity, String productId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku="
                + productId + "&package=" + activity.getPackageName())));
    }

    public void endConnection() { listener = null; }

    public void release() { endConnection(); }
}
