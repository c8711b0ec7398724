/*
 * Adapts binder-side ad events to an AdEventListener by forwarding each callback to the wrapped
 * listener. Every forwarding method checks the listener for null first, so a delegate built with a
 * null listener turns those events into no-ops.
 */
package app.ads;

import adapi.AdEventListener;

public final class AdListenerDelegate extends AdListenerStub {
  private final AdEventListener listener;

  public AdListenerDelegate(AdEventListener wrappedListener) {
    this.listener = wrappedListener;
  }

  @Override
  public final void onAdClicked() {
    if (this.listener != null) {
      this.listener.onAdClicked();
    }
  }

  @Override
  public final void onAdClosed() {
    if (this.listener != null) {
      this.listener.onAdClosed();
    }
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
  }

  @Override
  public final void onAdFailedToShowFullScreen(AdInfoParcel error) {
    if (this.listener != null) {
      // The failure parcel is converted with toAdError and passed to onAdFailed, so the listener
      // receives an ad error object rather than the parcel itself.
      this.listener.onAdFailed(error.toAdError());
    }
  }

  @Override
  public final void onAdImpression() {
    if (this.listener != null) {
      this.listener.onAdImpression();
    }
  }

  @Override
  public final void onAdLeftApplication() {
    if (this.listener != null) {
      this.listener.onAdLeftApplication();
    }
  }

  @Override
  public final void onAdLoaded() {
    if (this.listener != null) {
      this.listener.onAdLoaded();
    }
  }

  @Override
  public final void onAdOpened() {
    if (this.listener != null) {
      this.listener.onAdOpened();
    }
  }
}
