/*
 * Fetches and displays a full-screen app open ad through Google Mobile Ads. loadAd requests a
 * first ad unit; on failure it falls through to loadAd2 and then loadAd3. Each load step returns
 * early when ads are disabled, a request is in flight, or an ad is already cached, so appOpenAd
 * holds at most one ad until it is shown. showAdIfAvailable uses the cached ad, and once that ad
 * is dismissed or fails to show, it clears the ad and starts the load chain again. Nothing is
 * shown unless the companion flag has been set to true through setAdShowing.
 */
package ads.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads and shows app open ads. */
class AppOpenAdManager {
  /**
   * Cached ad; while it is non-null, hasAppOpenAd is true and every load step returns at its
   * guard.
   */
  private var appOpenAd: AppOpenAd? = null
  /**
   * Set before a request is launched and cleared in every load callback, so a loadAd call made
   * during a request is ignored.
   */
  private var isLoadingAd = false
  private var adManager: AdManager? = null
  /**
   * Per-instance flag, separate from the companion adShowing: it is set just before show and
   * cleared in both the dismissal and failure callbacks.
   */
  private var isShowingAd = false
  private var loadTime: Long = 0
  private val logTag = "AppOpenAdManager"



  fun hasAppOpenAd(): Boolean {
    return appOpenAd != null
  }

  fun isShowingAd(): Boolean {
    return isShowingAd
  }


  /**
   * The context must be an Activity whose application is AblGpsTrackerApp (an AppCompatActivity
   * while adManager is null); otherwise the casts throw ClassCastException.
   */
  fun loadAd(context: Context?) {
    if (adManager == null)
      adManager = AdManager(context as AppCompatActivity)

    val appContainer = ((context as Activity).application as AblGpsTrackerApp).appContainer
    val isAdsDisabled = appContainer!!.adHelper?.isAdsDisabled()!!
    if (isAdsDisabled)
      return

    if (isLoadingAd || hasAppOpenAd())
      return

    isLoadingAd = true
    val request = AdRequest.Builder().build()

    // The SDK load call is launched on the main dispatcher; its callbacks write the fields above.
    CoroutineScope(Dispatchers.Main).launch {
      AppOpenAd.load(
        context,
        context.getString(R.string.gps_appopen_id1),
        request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
        object : AppOpenAd.AppOpenAdLoadCallback() {
          override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            isLoadingAd = false
            loadTime = Date().time
            Log.e(logTag, "onAdLoaded.")
          }

          // Resetting isLoadingAd first matters, because loadAd2 would otherwise stop at its own
          // guard and the fallback would never run.
          override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Try the next ad unit.
            isLoadingAd = false
            loadAd2(context)
          }
        })
    }
  }

  fun loadAd2(context: Context?) {
    if (adManager == null)
      adManager = AdManager(context as AppCompatActivity)

    val appContainer = ((context as Activity).application as AblGpsTrackerApp).appContainer
    val isAdsDisabled = appContainer!!.adHelper?.isAdsDisabled()!!
    if (isAdsDisabled)
      return

    if (isLoadingAd || hasAppOpenAd())
      return

    isLoadingAd = true
    val request = AdRequest.Builder().build()

    CoroutineScope(Dispatchers.Main).launch {

      AppOpenAd.load(
        context,
        context.getString(R.string.gps_appopen_id2),
        request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
        object : AppOpenAd.AppOpenAdLoadCallback() {
          override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            isLoadingAd = false
            loadTime = Date().time
            Log.e(logTag, "onAdLoaded.")
          }

          override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Try the next ad unit.
            isLoadingAd = false
            // Second failure moves on to the third unit, the last in the chain.
            loadAd3(context)
          }
        })
    }
  }

  fun loadAd3(context: Context?) {
    if (adManager == null)
      adManager = AdManager(context as AppCompatActivity)

    val appContainer = ((context as Activity).application as AblGpsTrackerApp).appContainer
    val isAdsDisabled = appContainer!!.adHelper?.isAdsDisabled()!!
    if (isAdsDisabled)
      return

    if (isLoadingAd || hasAppOpenAd())
      return

    isLoadingAd = true
    val request = AdRequest.Builder().build()

    CoroutineScope(Dispatchers.Main).launch {

      AppOpenAd.load(
        context,
        context.getString(R.string.gps_appopen_id3),
        request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
        object : AppOpenAd.AppOpenAdLoadCallback() {
          override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            isLoadingAd = false
            loadTime = Date().time
            Log.e(logTag, "onAdLoaded.")
          }

          // The chain ends here; the next attempt comes only when showAdIfAvailable finds no ad or
          // an ad closes.
          override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.e(logTag, "onAdFailedToLoad: " + loadAdError.code)
            isLoadingAd=false
            Log.e(logTag, "onAdFailedToLoad: " + loadAdError.message)
          }
        })
    }
  }

  fun setShowingAd(isShowingAd: Boolean) {
    this.isShowingAd = isShowingAd
  }

  fun showAdIfAvailable(
    activity: Activity,
    onShowAdCompleteListener: AblGpsTrackerApp.OnShowAdCompleteListener = object : AblGpsTrackerApp.OnShowAdCompleteListener {
      override fun onShowAdComplete() {

      }
    }
  ) {
    // With the companion flag off, no ad is shown and the listener is posted to the main
    // dispatcher rather than called inline.
    if (!adShowing) {
      CoroutineScope(Dispatchers.Main).launch {
        onShowAdCompleteListener.onShowAdComplete()
      }
      return
    }

    if (adManager == null)
      adManager = AdManager(activity)

    val appContainer = (activity.application as AblGpsTrackerApp).appContainer
    val isAdsDisabled = appContainer!!.adHelper?.isAdsDisabled()!!
    if (isAdsDisabled) {
      onShowAdCompleteListener.onShowAdComplete()
      return
    }

    // An ad is already on screen: return without calling the listener, since that ad's own
    // callbacks will finish its flow.
    if (isShowingAd)
      return

    // No ad is ready: let the caller continue now and start loading one for a later call.
    if (!hasAppOpenAd()) {
      onShowAdCompleteListener.onShowAdComplete()
      loadAd(activity)
      return
    }

    // Callbacks are set before show so the outcome is caught; dismissal and failure both null the
    // ad, so the load guards pass and loadAd fetches a fresh one.
    appOpenAd!!.fullScreenContentCallback =
      object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
          appOpenAd = null
          setShowingAd(false)
          onShowAdCompleteListener.onShowAdComplete()
          loadAd(activity)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
          appOpenAd = null
          setShowingAd(false)
          onShowAdCompleteListener.onShowAdComplete()
          loadAd(activity)
        }

        override fun onAdShowedFullScreenContent() {
        }
      }
    isShowingAd = true
    appOpenAd!!.show(activity)
  }

  companion object {
    /**
     * Process-wide switch shared by every instance; showAdIfAvailable returns early while it is
     * false.
     */
    private var adShowing = false

    fun isAdShowing(): Boolean {
      return adShowing
    }

    fun setAdShowing(isAdShowing: Boolean) {
      adShowing = isAdShowing
    }

    /**
     * Delegates to AblGpsTrackerApp's companion property, so reads and writes go straight to it.
     */
    var appOpenEnabled by AblGpsTrackerApp.Companion::appOpenEnabled
  }
}
