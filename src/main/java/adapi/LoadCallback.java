package adapi;

/**
 * Receives the loaded ad, or the reason none was loaded.
 */
public interface LoadCallback<T> {
   void onAdLoaded(T ad);

   void onAdFailedToLoad(AdError error);
}
