// Stand-in for the Play Billing connector library (not usable here): a subscription offer and its pricing phases.
package models;

import java.util.List;

public class OfferDetails {
    public final List<PricingPhase> pricingPhases;

    public OfferDetails(List<PricingPhase> pricingPhases) { this.pricingPhases = pricingPhases; }

    public static class PricingPhase {
        public final String formattedPrice;

        public PricingPhase(String formattedPrice) { this.formattedPrice = formattedPrice; }
    }
}
