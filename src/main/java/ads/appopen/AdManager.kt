/*
 * Loads and shows Google Mobile Ads interstitial, banner and native ads, each through a fixed
 * waterfall of three ad unit ids: a failed load passes the same callback on to the next step, and
 * only the third step reports failure. Interstitial loads from either the general or the splash
 * chain store their result in the one interstitialAd field. showInterstitial and
 * showSplashInterstitial show that ad, clear it and then refill it by restarting their own chain.
 * Native loads likewise keep a single nativeAd, which showSmallNative binds into an inflated
 * layout before it preloads the next one. Every request is plain or carries the npa extras bundle,
 * depending on personalizedAds, which starts from the application's consent value and changes
 * through setConsentValue. Each entry point first checks SDK initialization and the purchase
 * helper's ads-removed flag, and a companion counter lets showInterstitial show an ad only on
 * every clickFrequency-th call.
 */
package ads.appopen

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import app.helpers.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import application.AblGpsTrackerApp
import callbacks.AdLoadCallback
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dialogs.LoadingDialog
import kotlin.properties.Delegates

/**
 * Each instance owns its own cached interstitial and native ad, so callers that expect to reuse a
 * loaded ad must share the instance; the click counter and frequency live in the companion instead
 * and are common to all instances.
 */
class AdManager(mContext: Context) {
    /**
     * The methods below take their own Activity parameter named context or mActivity, which
     * shadows this property inside those methods.
     */
    private val context: Context = mContext

    /**
     * Decides for every load whether a plain AdRequest or one carrying nonPersonalizedExtras is
     * sent; init overwrites the initial true with the application's consent value.
     */
    private var personalizedAds = true
    @JvmField var interstitialAd: InterstitialAd? = null
    private var retryCount = 3
    /**
     * Holds the npa extra that the AdMob adapter reads as a request for non-personalized ads; it
     * is created once in init and reused by every non-personalized request.
     */
    private var nonPersonalizedExtras: Bundle? = null

    /**
     * Runs at construction, before the initializers of the properties declared after it; it only
     * touches properties declared above, so that ordering has no effect here.
     */
    init {
        logDebug("Initing Mobile Ads SDK...")
        nonPersonalizedExtras = Bundle()

        nonPersonalizedExtras!!.putString("npa", "1")
        // Consent is read once per instance; later changes reach this instance only through
        // setConsentValue.
        personalizedAds = AblGpsTrackerApp.consentValue
    }

    /**
     * Overwritten by each non-personalized interstitial load; personalized loads use a local
     * request instead.
     */
    private var interstitialRequest: AdRequest? = null
    /**
     * Overwritten by every banner load in both branches and handed to that call's AdView straight
     * away.
     */
    private var bannerRequest: AdRequest? = null

    /**
     * Returns whatever the last successful load stored, or null before any load, after a show, or
     * after the third unit of a chain fails.
     */
    fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }

    fun setInterstitialAd(ad: InterstitialAd?) {
        this.interstitialAd = ad
    }

    /**
     * All messages go out at error level under one tag, so filtering logcat by that tag shows the
     * whole ad flow.
     */
    private fun logDebug(s: String) {
        Log.e("MyAdsUtill", s)
    }

    /**
     * First step of the general interstitial waterfall. On success the ad is stored through
     * setInterstitialAd and adLoaded(true) is called. On failure the same adLoaded goes to
     * loadInterstitial2 and then to loadInterstitial3, so adLoaded is called at most once per
     * chain.
     */
    fun loadInterstitial1(context: Activity, adLoaded: (Boolean) -> Unit) {
        try {
            // The cast assumes the application is AblGpsTrackerApp. A failed cast, a null
            // container or a null purchase helper throws, and the catch below only logs it without
            // calling adLoaded.
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            // This check is repeated at every step of the chain, so a later step that runs after
            // ads were removed reports false instead of loading.
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                logDebug("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...")
                adLoaded(false)
                return
            }
            // Built on every call but used only by the personalized branch.
            val adRequest = AdRequest.Builder().build()
            if (personalizedAds) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_inter1_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            logDebug("onAdLoaded")
                            adLoaded(true)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadInterstitial2(context, adLoaded)
                        }
                    })
                // load returns immediately and its callbacks arrive later, so this line is logged
                // before onAdLoaded or onAdFailedToLoad.
                logDebug("Requesting Personlized Ads")
            } else {
                // Assigned to the shared field and read back with !! on the next call; it is
                // non-null there because it was just assigned.
                interstitialRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_inter1_id),
                    interstitialRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            adLoaded(true)
                            logDebug("onAdLoaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadInterstitial2(context, adLoaded)
                        }
                    })
                logDebug("Requesting Non Personlized Ads")
            }
        } catch (e: Exception) {
            logDebug("Unable to Show Inter due to an Exception: in Load Inter: $e")
        }
    }

    /**
     * Second step of the general chain: the same checks and request shape as loadInterstitial1,
     * but with gps_inter2_id, and a failure moves on to loadInterstitial3.
     */
    fun loadInterstitial2(context: Activity, adLoaded: (Boolean) -> Unit) {
        try {
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                logDebug("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...")
                adLoaded(false)
                return
            }
            val adRequest = AdRequest.Builder().build()

            if (personalizedAds) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_inter2_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            logDebug("onAdLoaded")
                            adLoaded(true)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Forwards the caller's adLoaded unchanged, so the final result still
                            // reaches the original caller.
                            loadInterstitial3(context, adLoaded)

                        }
                    })
                logDebug("Requesting Personlized Ads")
            } else {
                interstitialRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_inter2_id),
                    interstitialRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            adLoaded(true)
                            logDebug("onAdLoaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadInterstitial3(context, adLoaded)
                        }
                    })
                logDebug("Requesting Non Personlized Ads")
            }
        } catch (e: Exception) {
            logDebug("Unable to Show Inter due to an Exception: in Load Inter: $e")
        }
    }

    /**
     * Last step of the general chain. A failure here logs the SDK message, clears interstitialAd
     * and calls adLoaded(false), so after a fully failed chain both show methods find no ad.
     */
    fun loadInterstitial3(context: Activity, adLoaded: (Boolean) -> Unit) {
        try {
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                logDebug("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...")
                adLoaded(false)
                return
            }
            val adRequest = AdRequest.Builder().build()
            if (personalizedAds) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_inter3_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            logDebug("onAdLoaded")
                            adLoaded(true)

                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            logDebug(loadAdError.message)
                            // Clearing also drops any earlier stored ad that was still unused when
                            // this chain started.
                            setInterstitialAd(null)
                            adLoaded(false)
                        }
                    })
                logDebug("Requesting Personlized Ads")
            } else {
                interstitialRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_inter3_id),
                    interstitialRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            adLoaded(true)
                            logDebug("onAdLoaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            logDebug(loadAdError.message)
                            setInterstitialAd(null)
                            adLoaded(false)
                        }
                    })
                logDebug("Requesting Non Personlized Ads")
            }
        } catch (e: Exception) {
            logDebug("Unable to Show Inter due to an Exception: in Load Inter: $e")
        }
    }

    /**
     * Splash waterfall over gps_splash_inter1_id to gps_splash_inter3_id. It is built like the
     * general chain and writes the same interstitialAd field, so whichever chain loaded last
     * decides which ad either show method displays.
     */
    fun loadSplashInterstitial1(context: Activity, adLoaded: (Boolean) -> Unit) {
        try {
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                logDebug("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...")
                adLoaded(false)
                return
            }
            val adRequest = AdRequest.Builder().build()
            if (personalizedAds) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_splash_inter1_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            logDebug("onAdLoaded")
                            adLoaded(true)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A failure moves on to the second splash unit with the same adLoaded.
                            loadSplashInterstitial2(context, adLoaded)
                        }
                    })
                logDebug("Requesting Personlized Ads")
            } else {
                interstitialRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_splash_inter1_id),
                    interstitialRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            adLoaded(true)
                            logDebug("onAdLoaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadSplashInterstitial2(context, adLoaded)
                        }
                    })
                logDebug("Requesting Non Personlized Ads")
            }
        } catch (e: Exception) {
            logDebug("Unable to Show Inter due to an Exception: in Load Inter: $e")
        }
    }

    /**
     * Second splash step; a failure moves on to loadSplashInterstitial3.
     */
    fun loadSplashInterstitial2(context: Activity, adLoaded: (Boolean) -> Unit) {
        try {
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                logDebug("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...")
                adLoaded(false)

                return
            }
            val adRequest = AdRequest.Builder().build()
            if (personalizedAds) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_splash_inter2_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            logDebug("onAdLoaded")
                            adLoaded(true)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Forwards the caller's adLoaded to the last splash step.
                            loadSplashInterstitial3(context, adLoaded)
                        }
                    })
                logDebug("Requesting Personlized Ads")
            } else {
                interstitialRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_splash_inter2_id),
                    interstitialRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            adLoaded(true)
                            logDebug("onAdLoaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadSplashInterstitial3(context, adLoaded)
                        }
                    })
                logDebug("Requesting Non Personlized Ads")
            }
        } catch (e: Exception) {
            logDebug("Unable to Show Inter due to an Exception: in Load Inter: $e")
        }
    }

    /**
     * Last splash step: a failure clears interstitialAd and reports false, just as
     * loadInterstitial3 does.
     */
    fun loadSplashInterstitial3(context: Activity, adLoaded: (Boolean) -> Unit) {
        try {
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                logDebug("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...")
                adLoaded(false)
                return
            }
            val adRequest = AdRequest.Builder().build()
            if (personalizedAds) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_splash_inter3_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            logDebug("onAdLoaded")
                            adLoaded(true)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            logDebug(loadAdError.message)
                            // After this, showSplashInterstitial takes its no-ad branch until a
                            // later load succeeds.
                            setInterstitialAd(null)
                            adLoaded(false)

                        }
                    })
                logDebug("Requesting Personlized Ads")
            } else {
                interstitialRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.gps_splash_inter3_id),
                    interstitialRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            setInterstitialAd(interstitialAd)
                            adLoaded(true)
                            logDebug("onAdLoaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            logDebug(loadAdError.message)
                            setInterstitialAd(null)
                            adLoaded(false)
                        }
                    })
                logDebug("Requesting Non Personlized Ads")
            }
        } catch (e: Exception) {
            logDebug("Unable to Show Inter due to an Exception: in Load Inter: $e")
        }
    }

    /**
     * Companion members are shared by every instance, so the click count carries across activities
     * for as long as the process lives.
     */
    companion object {
        /**
         * Interval used by showInterstitial: 4 unless setClickFrequencyValue changes it.
         */
        private var clickFrequency: Int = 4

        // Every change of the click counter is logged
        var CURRENT_CLICK_COUNT: Int by Delegates.observable(0) { kProperty, oldValue, newValue ->
            Log.e("===ClickCount==", "==============================>$newValue")
        }

        // An interstitial is due on every clickFrequency-th click
        fun isFrequencyReached(): Boolean {
            // With frequency 4, counts 1, 2 and 3 give false and counts 4 and 8 give true. A
            // frequency of 0 makes the remainder throw ArithmeticException, which showInterstitial
            // catches and turns into shown(true).
            return CURRENT_CLICK_COUNT % getClickFrequencyValue() == 0
        }

        fun getClickFrequencyValue(): Int {
            return clickFrequency
        }

        /**
         * The value is not range-checked: 1 makes every call due, and 0 makes isFrequencyReached
         * throw.
         */
        fun setClickFrequencyValue(frequency: Int) {
            clickFrequency = frequency
        }
    }

    /**
     * The single cached native ad. Each successful native load replaces it, and showSmallNative
     * reads it without clearing it, so the same ad is bound again on later calls until a preload
     * replaces it.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Affects only requests built after this call; ads that are already loaded keep the mode they
     * were requested with.
     */
    fun setConsentValue(consentValue: Boolean) {
        personalizedAds = consentValue
        logDebug("ChechConsentValue : $personalizedAds")
    }

    /**
     * Counts the call, then either reports at once or shows the cached ad and reports when the
     * user closes it or the show fails. shown(true) comes from removed ads, an SDK that is not
     * ready, no cached ad, an exception or a dismissed ad; shown(false) comes only from a call
     * that is not due or from a failed show.
     */
    fun showInterstitial(context: Activity, eventStr: String, shown: (Boolean) -> Unit) {
        // The count goes up before any check, so calls made while ads are removed still advance
        // it; with frequency 4 the fourth call is due even if the second call returned early.
        CURRENT_CLICK_COUNT = CURRENT_CLICK_COUNT + 1
        try {

            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                shown(true)
                logDebug("Ads are Removed or SDK is not Initiaized")
                return
            }
            // A call that is not due leaves the cached ad in place for the next due call.
            if (!isFrequencyReached()) {
                shown(false)
                return
            }

            if (interstitialAd != null) {
                // The dialog stays up until the dismissed, failed or showed callback below closes
                // it; a click alone does not close it.
                LoadingDialog.show(context,"Loading Ad.....")

                // A fresh callback is attached to the current ad before show, so dismissal,
                // failure and clicks report to this call's shown and eventStr.
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("Dismissed", "Ad was dismissed.")
                        LoadingDialog.dismiss()
                        // shown is called on dismissal rather than when the ad appears, so the
                        // caller resumes only after the user closes the ad.
                        shown(true)

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Clicks are logged under the caller's eventStr.
                        AnalyticsLogger.logItemEvent(context, eventStr)
                    }


                    // A show failure reports false, so the caller's continuation still runs.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        LoadingDialog.dismiss()
                        Log.e("failed", "interstitial ad failed to load" + adError)
                        shown(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Closes the loading dialog once the ad covers the screen; shown waits for
                        // dismissal.
                        LoadingDialog.dismiss()
                        Log.d("", "Ad showed fullscreen content.")

                    }
                })

                // The ad is cleared as show is called, because a shown (or failed) interstitial
                // cannot be shown again, and before the reload below can store its replacement.
                // Until the reload succeeds, the next due click takes the else branch.
                interstitialAd!!.show(context)
                interstitialAd = null
                // Restarts the general chain from its first unit with a no-op callback; its result
                // matters only through the interstitialAd field that it fills.
                loadInterstitial1(context) {

                }
            } else {
                // With no cached ad, the caller goes on with true at once, and a load starts so
                // that a later due call can show something.
                shown(true)
                logDebug("The interstitial wasn't loaded yet.")
                loadInterstitial1(context) {

                }
            }
        } catch (e: Exception) {
            // An exception anywhere above, including the cast, a !! or a zero frequency, lets the
            // caller go on as if no ad were due.
            shown(true)
            logDebug("Unable to ShowInteretiail::: with error $e")
        }
    }

    /**
     * Shows whatever interstitialAd holds on every call without touching the click counter, then
     * refills the field through the splash chain; otherwise it keeps the same reporting rules as
     * showInterstitial.
     */
    fun showSplashInterstitial(context: Activity, eventStr: String, shown: (Boolean) -> Unit) {
        try {
            val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! || !AblGpsTrackerApp.isSdkInitialized()) {
                shown(true)
                logDebug("Ads are Removed or SDK is not Initiaized")
                return
            }
            if (interstitialAd != null) {

                // Unlike showInterstitial, there is no frequency check and no loading dialog.
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("Dismissed", "Ad was dismissed.")
                        // As in showInterstitial, the caller resumes only after the ad is closed.
                        shown(true)

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsLogger.logItemEvent(context, eventStr)
                    }


                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // The failure is reported as false without logging the error.
                        shown(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("", "Ad showed fullscreen content.")

                    }
                })

                // The field is cleared right after show, so a second call before the refill
                // finishes takes the else branch.
                interstitialAd!!.show(context)
                interstitialAd = null
                // The refill uses the splash units, so a later showInterstitial may display an ad
                // loaded by the splash chain.
                loadSplashInterstitial1(context) {}
            } else {
                // The caller continues straight away when nothing is cached.
                shown(true)
                logDebug("The interstitial wasn't loaded yet.")
                loadSplashInterstitial1(context) {}
            }
        } catch (e: Exception) {

            shown(true)
            logDebug("Unable to ShowInteretiail::: with error $e")
        }
    }

    /**
     * Shows the cached native ad if one exists and then preloads a replacement. Otherwise it loads
     * first and calls itself again once the load succeeds.
     */
    fun showSmallNative(
        mActivity: Activity, screenType: String, frameLayout: FrameLayout, skipIfRemoved: Boolean, withMedia: Boolean
    ) {
        // This check sits before the try and returns quietly, showing nothing and starting no
        // load.
        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {

            val appContainer = (mActivity.application as AblGpsTrackerApp).getAppContainer()!!
            val x = appContainer.getPurchaseHelper()
            // A null purchase helper makes !! throw, which the outer catch logs. When
            // skipIfRemoved is false, the ad is shown even if ads are removed.
            val ads = x?.isAdsRemoved()!!
            if (ads && skipIfRemoved) {
                return
            }
            if (nativeAd != null) {
                // native_big, and any other type with withMedia, use native_ad_unified_new;
                // popup_ads uses native_ad_media_with_half_cta; native_samll_menu and
                // native_small_style_list use native_ads_list_items; any other type without media
                // uses native_ad_unified_small_no_media.
                val nativeAdView: NativeAdView = when (screenType) {
                    "native_big" -> mActivity.layoutInflater.inflate(
                        R.layout.native_ad_unified_new, null
                    ) as NativeAdView
                    "popup_ads" -> mActivity.layoutInflater.inflate(
                        R.layout.native_ad_media_with_half_cta, null
                    ) as NativeAdView
                    "native_samll_menu" -> mActivity.layoutInflater.inflate(
                        R.layout.native_ads_list_items, null
                    ) as NativeAdView
                    "native_small_style_list" -> mActivity.layoutInflater.inflate(
                        R.layout.native_ads_list_items, null
                    ) as NativeAdView
                    else -> if (withMedia) {
                        if (screenType == "popup_ads")
                            mActivity.layoutInflater.inflate(
                                R.layout.native_ad_media_with_half_cta, null
                            ) as NativeAdView
                        else mActivity.layoutInflater.inflate(
                            R.layout.native_ad_unified_new, null
                        ) as NativeAdView
                    } else mActivity.layoutInflater.inflate(
                        R.layout.native_ad_unified_small_no_media, null
                    ) as NativeAdView
                }
                // Every layout chosen above needs a small_ad_image view. Otherwise the null result
                // fails the non-null ImageView declaration, and the outer catch ends the method
                // before anything is added to frameLayout.
                val imageView: ImageView = nativeAdView.findViewById(R.id.small_ad_image)
                nativeAdView.imageView = imageView
                // withMedia controls only the visibility of the image view here; the image is
                // still set below when the ad has one.
                if (!withMedia) {
                    nativeAdView.imageView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.imageView?.visibility = View.VISIBLE
                }
                try {

                    val images = nativeAd?.images
                    // An ad with a null or empty image list throws here, and the catch leaves the
                    // image view as inflated.
                    val image = images!![0]
                    imageView.setImageDrawable(image!!.drawable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // Declared nullable because a layout may lack ad_media; in that case the !!
                    // below throws and only this block is skipped.
                    val mediaView: MediaView? = nativeAdView.findViewById(R.id.ad_media)
                    if (!withMedia) {
                        mediaView!!.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.mediaView = mediaView
                        // Media content is attached only when the ad has some; otherwise the media
                        // view keeps the visibility it has in the layout.
                        nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        if (nativeAd?.mediaContent != null) {
                            mediaView!!.visibility = View.VISIBLE
                            mediaView.setMediaContent(nativeAd!!.mediaContent!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Asset views are registered on the NativeAdView before setNativeAd below, which
                // the Google Mobile Ads SDK needs in order to track them. The casts that follow
                // require these ids to be TextViews in the chosen layout; a missing view or
                // another type ends the method in the outer catch.
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.small_ad_headline)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.small_ad_app_icon)
                nativeAdView.starRatingView = nativeAdView.findViewById(R.id.small_ad_stars)
                nativeAdView.advertiserView = nativeAdView.findViewById(R.id.small_ad_advertiser)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.small_ad_body)
                nativeAdView.callToActionView =
                    nativeAdView.findViewById(R.id.small_ad_call_to_action)
                (nativeAdView.bodyView as TextView).text = nativeAd?.body
                (nativeAdView.headlineView as TextView).text = nativeAd?.headline
                (nativeAdView.headlineView as TextView).text = nativeAd?.headline
                (nativeAdView.callToActionView as TextView).text = nativeAd?.callToAction
                // Each optional asset below has its own try, so one malformed view does not stop
                // the rest of the binding.
                if (nativeAd?.icon == null) {
                    try {
                        nativeAdView.iconView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With an icon present, its drawable is set and the view is made visible.
                    try {
                        (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd!!.icon?.drawable)
                        nativeAdView.iconView?.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (nativeAd?.starRating == null) {
                    try {
                        nativeAdView.starRatingView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        nativeAdView.starRatingView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // starRating is a Double in the SDK and is converted to a float for the
                    // RatingBar.
                    try {
                        (nativeAdView.starRatingView as RatingBar).rating =
                            nativeAd!!.starRating!!.toFloat()
                        nativeAdView.starRatingView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (nativeAd!!.advertiser == null) {
                    try {
                        nativeAdView.advertiserView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A present advertiser name is written into advertiserView as text.
                    try {
                        (nativeAdView.advertiserView as TextView).text =
                            nativeAd!!.advertiser
                        nativeAdView.advertiserView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Binding happens after every asset view is filled. The bound view keeps this ad
                // object even when a later load replaces the nativeAd field.
                nativeAdView.setNativeAd(nativeAd!!)

                // Clearing first leaves exactly one ad in the container when the method runs again
                // for the same frameLayout.
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdView)
                // The preload refills nativeAd for the next call, and clicks on that next ad are
                // logged under the event name native. Its empty callback means a failed preload
                // keeps the current ad cached.
                try {
                    // Preload the next native ad
                    loadSmallNative1(mActivity, "native", skipIfRemoved, object : AdLoadCallback {
                        override fun onResult(loaded: Boolean?) {

                        }

                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Nothing cached yet: load first, then show; a failed load shows nothing
                loadSmallNative1(mActivity, "native", skipIfRemoved, object : AdLoadCallback {
                    override fun onResult(loaded: Boolean?) {


                        // On success nativeAd is set, so the recursive call takes the show branch
                        // and starts its own preload. A failed or skipped load leaves frameLayout
                        // untouched.
                        if (loaded == true) showSmallNative(
                            mActivity,
                            screenType,
                            frameLayout,
                            skipIfRemoved,
                            withMedia
                        )

                    }

                })
            }
        } catch (e: Exception) {
            // Any failure in inflating, casting or binding lands here and shows nothing.
            logDebug("Unable to showSmallNative with Error:$e")
        }
    }

    /**
     * Banner waterfall over gps_banner1_id to gps_banner3_id. Each step adds a new view to the
     * layout before the request and removes it again on failure.
     */
    fun loadBanner1(context: Activity, eventStr: String, layout: FrameLayout, size: AdSize, callback: AdLoadCallback?) {

        // These checks sit outside the try, so an exception from the cast or the !! reaches the
        // caller, and an early return here never calls callback.
        val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
        if (appContainer.getPurchaseHelper()?.isAdsRemoved()!!) {
            return
        }
        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {
            val adView = AdView(context)
            adView.setAdSize(size)
            adView.setAdUnitId(context.getString(R.string.gps_banner1_id))
            // The view joins the layout before its ad arrives. Views already in layout are not
            // removed, so each call adds one more.
            layout.addView(adView)


            if (personalizedAds) {
                bannerRequest = AdRequest.Builder().build()
                logDebug("Requesting Personlized Banner Ads")
            } else {
                if (nonPersonalizedExtras == null) {
                    nonPersonalizedExtras = Bundle()
                    personalizedAds = context.getPreferences(Context.MODE_PRIVATE).getBoolean(
                        "ConsentValue", true
                    )
                    nonPersonalizedExtras!!.putString("npa", "1")
                }
                bannerRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                logDebug("Requesting Non Personlized Banner Ads")
            }
            // loadAd starts the request, and the results arrive through the AdListener attached
            // next.
            adView.loadAd(bannerRequest!!)
            logDebug("Requesting Banner Ad")
            adView.setAdListener(object : AdListener() {


                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The failed view is removed before the next unit is tried, so each step
                    // leaves at most its own view behind.
                    layout.removeView(adView)
                    loadBanner2(context, eventStr, layout, size, callback)
                }

                override fun onAdLoaded() {
                    // Success at any step reports true; a null callback simply receives nothing.
                    callback?.onResult(true)
                    logDebug("Banner Ad Loaded, Adding to Layout")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // Clicks are logged under the caller's eventStr.
                    AnalyticsLogger.logItemEvent(context, eventStr)
                }

                override fun onAdOpened() {

                    // Opening the ad always logs logMapFirstOpen, whatever eventStr is.
                    AnalyticsLogger.logMapFirstOpen(context)
                }

                override fun onAdClosed() {

                }
            })
        } catch (e: Exception) {
            logDebug("Unable to AdBannerToLayout with Error:$e")
        }
    }

    /**
     * Second banner step, using gps_banner2_id; a failure hands the same layout, size and callback
     * to loadBanner3.
     */
    fun loadBanner2(context: Activity, eventStr: String, layout: FrameLayout, size: AdSize, callback: AdLoadCallback?) {

        val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
        if (appContainer.getPurchaseHelper()?.isAdsRemoved()!!) {
            return
        }
        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {
            val adView = AdView(context)
            adView.setAdSize(size)
            adView.setAdUnitId(context.getString(R.string.gps_banner2_id))
            layout.addView(adView)
            if (personalizedAds) {
                bannerRequest = AdRequest.Builder().build()
                logDebug("Requesting Personlized Banner Ads")
            } else {
                if (nonPersonalizedExtras == null) {
                    nonPersonalizedExtras = Bundle()
                    personalizedAds = context.getPreferences(Context.MODE_PRIVATE).getBoolean(
                        "ConsentValue",
                        true
                    )
                    nonPersonalizedExtras!!.putString("npa", "1")
                }
                bannerRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                logDebug("Requesting Non Personlized Banner Ads")
            }
            adView.loadAd(bannerRequest!!)
            logDebug("Requesting Banner Ad")
            adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    layout.removeView(adView)
                    // Passes everything unchanged so the final report still reaches the original
                    // callback.
                    loadBanner3(context, eventStr, layout, size, callback)
                }

                override fun onAdLoaded() {
                    callback?.onResult(true)
                    logDebug("Banner Ad Loaded, Adding to Layout")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsLogger.logItemEvent(context, eventStr)
                }

                override fun onAdOpened() {

                    AnalyticsLogger.logMapFirstOpen(context)
                }

                override fun onAdClosed() {

                }
            })

        } catch (e: Exception) {
            logDebug("Unable to AdBannerToLayout with Error:$e")
        }

    }

    /**
     * Last banner step, using gps_banner3_id; it checks and builds its request the same way as the
     * first two steps.
     */
    fun loadBanner3(context: Activity, eventStr: String, layout: FrameLayout, size: AdSize, callback: AdLoadCallback?) {

        val appContainer = (context.application as AblGpsTrackerApp).getAppContainer()!!
        if (appContainer.getPurchaseHelper()?.isAdsRemoved()!!) {
            return
        }
        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {

            val adView = AdView(context)
            adView.setAdSize(size)
            adView.setAdUnitId(context.getString(R.string.gps_banner3_id))
            layout.addView(adView)
            if (personalizedAds) {
                bannerRequest = AdRequest.Builder().build()
                logDebug("Requesting Personlized Banner Ads")
            } else {
                if (nonPersonalizedExtras == null) {
                    nonPersonalizedExtras = Bundle()
                    personalizedAds = context.getPreferences(Context.MODE_PRIVATE).getBoolean(
                        "ConsentValue",
                        true
                    )
                    nonPersonalizedExtras!!.putString("npa", "1")
                }
                bannerRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, nonPersonalizedExtras!!
                    ).build()
                logDebug("Requesting Non Personlized Banner Ads")
            }
            adView.loadAd(bannerRequest!!)
            logDebug("Requesting Banner Ad")
            adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("Failed loading banner", "=========>${loadAdError.message}")
                    // Only the last unit reports false, so the callback is called once per chain
                    // on failure.
                    layout.removeView(adView)
                    callback?.onResult(false)
                }

                override fun onAdLoaded() {
                    callback?.onResult(true)
                    logDebug("Banner Ad Loaded, Adding to Layout")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsLogger.logItemEvent(context, eventStr)
                }

                override fun onAdOpened() {

                    AnalyticsLogger.logMapFirstOpen(context)
                }

                override fun onAdClosed() {

                }
            })

        } catch (e: Exception) {
            logDebug("Unable to AdBannerToLayout with Error:$e")
        }

    }


    /**
     * First native step. forNativeAd stores the ad in nativeAd and reports true. A failure moves
     * on to loadSmallNative2 with the same callback, and only loadSmallNative3 reports false for a
     * load failure.
     */
    fun loadSmallNative1(
        mActivity: Activity, eventStr: String, skipIfRemoved: Boolean, callback: AdLoadCallback?
    ) {

        // Returns without calling callback; the skipIfRemoved return below does the same, so a
        // caller waiting on the result gets no call on either path.
        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {

            val appContainer = (mActivity.application as AblGpsTrackerApp).getAppContainer()!!

            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! && skipIfRemoved) {
                return
            }
            val builder = AdLoader.Builder(
                mActivity, mActivity.getString(R.string.gps_native1_id)
            )
            // Each loaded ad replaces nativeAd, even one a view is still showing; that view keeps
            // its own reference.
            builder.forNativeAd { nativeAds ->
                nativeAd = nativeAds
                callback?.onResult(true)
            }
            // The listener is attached before build, because the AdLoader takes its settings from
            // the builder.
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadSmallNative2(mActivity, eventStr, skipIfRemoved, callback)
                }

                override fun onAdClicked() {

                    // Clicks are logged under the eventStr of the chain that loaded the ad.
                    AnalyticsLogger.logItemEvent(mActivity, eventStr)
                    super.onAdClicked()
                }

            }).build()

            // nonPersonalizedExtras is used here without a null guard; init sets it and nothing in
            // this class clears it.
            if (personalizedAds) {
                adLoader.loadAd(AdRequest.Builder().build())
                logDebug("Requesting  Personlized native Ads")
            } else {
                adLoader.loadAd(
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(
                            AdMobAdapter::class.java, nonPersonalizedExtras!!
                        ).build()
                )
                logDebug("Requesting non Personlized native Ads")
            }
        } catch (e: Exception) {
            // Unlike the interstitial chains, an exception while building or requesting reports
            // false.
            callback?.onResult(false)
            logDebug("Unable to LoadSmallNative with Error:$e")
        }
    }

    /**
     * Second native step, using gps_native2_id; a failure moves on to loadSmallNative3.
     */
    fun loadSmallNative2(
        mActivity: Activity, eventStr: String, skipIfRemoved: Boolean, callback: AdLoadCallback?
    ) {

        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {

            val appContainer = (mActivity.application as AblGpsTrackerApp).getAppContainer()!!

            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! && skipIfRemoved) {
                return
            }
            val builder = AdLoader.Builder(
                mActivity, mActivity.getString(R.string.gps_native2_id)
            )
            builder.forNativeAd { nativeAds ->
                nativeAd = nativeAds
                callback?.onResult(true)
            }
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadSmallNative3(mActivity, eventStr, skipIfRemoved, callback)
                }

                override fun onAdClicked() {

                    AnalyticsLogger.logItemEvent(mActivity, eventStr)
                    super.onAdClicked()
                }


            }).build()

            if (personalizedAds) {
                adLoader.loadAd(AdRequest.Builder().build())
                logDebug("Requesting  Personlized native Ads")
            } else {
                adLoader.loadAd(
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(
                            AdMobAdapter::class.java, nonPersonalizedExtras!!
                        ).build()
                )
                logDebug("Requesting non Personlized native Ads")
            }
        } catch (e: Exception) {
            callback?.onResult(false)
            logDebug("Unable to LoadSmallNative with Error:$e")
        }
    }

    /**
     * Last native step, using gps_native3_id. Only here does a load failure report false, and
     * nativeAd keeps whatever an earlier load stored.
     */
    fun loadSmallNative3(
        mActivity: Activity, eventStr: String, skipIfRemoved: Boolean, callback: AdLoadCallback?
    ) {

        if (!AblGpsTrackerApp.isSdkInitialized()) {
            logDebug("SDK Not Initialized.")
            return
        }
        try {

            val appContainer = (mActivity.application as AblGpsTrackerApp).getAppContainer()!!

            if (appContainer.getPurchaseHelper()?.isAdsRemoved()!! && skipIfRemoved) {
                return
            }
            val builder = AdLoader.Builder(
                mActivity, mActivity.getString(R.string.gps_native3_id)
            )
            builder.forNativeAd { nativeAds ->
                nativeAd = nativeAds
                callback?.onResult(true)
            }
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logDebug("Failed to load native ad: $loadAdError")
                    // The error is logged and false is reported, ending the chain without touching
                    // nativeAd.
                    callback?.onResult(false)
                }

                override fun onAdClicked() {

                    AnalyticsLogger.logItemEvent(mActivity, eventStr)
                    super.onAdClicked()
                }


            }).build()

            if (personalizedAds) {
                adLoader.loadAd(AdRequest.Builder().build())
                logDebug("Requesting  Personlized native Ads")
            } else {
                adLoader.loadAd(
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(
                            AdMobAdapter::class.java, nonPersonalizedExtras!!
                        ).build()
                )
                logDebug("Requesting non Personlized native Ads")
            }
        } catch (e: Exception) {
            callback?.onResult(false)
            logDebug("Unable to LoadSmallNative with Error:$e")
        }
    }

}
