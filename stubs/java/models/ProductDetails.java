// Stand-in for the Play Billing connector library (not usable here): a product on sale.
package models;

import java.util.List;

public class ProductDetails {
    public final String productId;
    public final List<OfferDetails> subscriptionOfferDetails;

    public ProductDetails(String productId, List<OfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }
}
