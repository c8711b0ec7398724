package adapi;

/**
 * Receives the ad events that AdListenerDelegate forwards.
 */
public interface AdEventListener {
   void onAdClicked();

   void onAdClosed();

   void onAdFailed(AdError error);

   void onAdImpression();

   void onAdLeftApplication();

   void onAdLoaded();

   void onAdOpened();
}
