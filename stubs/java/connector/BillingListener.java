// Stand-in for the Play Billing connector library (not usable here): billing events.
package connector;

import enums.ProductType;
import java.util.List;
import models.BillingResult;
import models.ProductDetails;
import models.Purchase;

public interface BillingListener {
    void onProductsFetched(List<ProductDetails> products);
    void onPurchasedProductsFetched(ProductType type, List<Purchase> purchases);
    void onProductsPurchased(List<Purchase> purchases);
    void onPurchaseAcknowledged(Purchase purchase);
    void onPurchaseConsumed(Purchase purchase);
    void onBillingError(BillingConnector connector, BillingResult result);
}
