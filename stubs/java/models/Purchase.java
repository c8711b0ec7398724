// Stand-in for the Play Billing connector library (not usable here): an owned product.
package models;

public class Purchase {
    public final String productId;

    public Purchase(String productId) { this.productId = productId; }
}
