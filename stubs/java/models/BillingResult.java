// Stand-in for the Play Billing connector library (not usable here): the result of a failed billing call.
package models;

import enums.BillingResponseCode;

public class BillingResult {
    public final BillingResponseCode responseCode;

    public BillingResult(BillingResponseCode responseCode) { this.responseCode = responseCode; }
}
