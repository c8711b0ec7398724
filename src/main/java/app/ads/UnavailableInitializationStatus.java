/*
 * Adapter status that always reports READY with a message saying initialization is unavailable, so
 * ad requests are not held back by it.
 */
package app.ads;

import initialization.AdapterInitStatus;

final class UnavailableInitializationStatus implements AdapterInitStatus {
    UnavailableInitializationStatus(MobileAdsInitializer initializer) {
    }

    @Override
    public final State getInitializationState() {
        return State.READY;
    }

    @Override
    public final String getDescription() {
        return "Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.";
    }
}
