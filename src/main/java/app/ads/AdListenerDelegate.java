package app.ads;

import adapi.AdEventListener;

/**
 * Forwards ad events to an optional listener; every callback is a no-op when the listener is null.
 */
public final class AdListenerDelegate extends AdListenerStub {
  private final AdEventListener listener;

  public AdListenerDelegate(AdEventListener wrappedListener) {
    this.listener = wrappedListener;
  }

  @Override
  public final void onAdClicked() {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdClicked();
    }
  }

  @Override
  public final void onAdClosed() {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdClosed();
    }
  }

  /**
   * Load failures are deliberately not forwarded here.
   */
  @Override
  public final void onAdFailedToLoad(int errorCode) {
  }

  @Override
  public final void onAdFailedToShowFullScreen(AdInfoParcel error) {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      // Converts the parcel form into the public error type before handing it on.
      adListener.onAdFailed(error.toAdError());
    }
  }

  @Override
  public final void onAdImpression() {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdImpression();
    }
  }

  @Override
  public final void onAdLeftApplication() {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdLeftApplication();
    }
  }

  @Override
  public final void onAdLoaded() {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  @Override
  public final void onAdOpened() {
    AdEventListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdOpened();
    }
  }
}
