/*
 * Creates a shared container and an app-open ad manager at startup, then drives ad loading and
 * showing from lifecycle callbacks. Creating an AppCompatActivity loads an ad if none is held,
 * starting an activity records it while no ad shows, and resuming any activity marks the ad config
 * ready. Once that flag is set, each return of the process to the foreground shows an ad on the
 * recorded activity.
 */
package application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ads.appopen.AppOpenAdManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import di.AppContainer
import app.helpers.AdConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AblGpsTrackerApp : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Null until onCreate runs; every accessor below returns this same field.
     */
    var container: AppContainer? = null
        private set
    /**
     * Renames the JVM getter, because its default name getAppContainer would clash with the
     * function of that name below.
     */
    @get:JvmName("container")
    val appContainer get() = container
    fun getAppContainer() = container
    fun appContainer() = container
    fun adModule() = container

    var currentActivity: Activity? = null

    var appOpenManager: AppOpenAdManager? = null
        private set

    override fun onCreate() {
        super<Application>.onCreate()
        instance = this

        // Both are created before the callbacks are registered, so the callbacks registered below
        // find them set.
        container = AppContainer(this)
        appOpenManager = AppOpenAdManager()

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        initServices()
        initEmpty()
    }

    private fun initEmpty() {
    }

    private fun initServices() {
        initMobileAds()
        // Reading the lateinit appContext before this line runs throws
        // UninitializedPropertyAccessException.
        appContext = applicationContext
    }

    private fun initMobileAds() {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        "BDC5ECC7D3F286C515483488586D651B",
                        "144A32CF18F71092770EAC4F01548E78",
                        "1A189487CA5BFC5DEA57A50AB2FABE4D",
                        "FC3CBBF0547BF29D2D2ACC7FCC4D994A",
                        "D7EF04558C5B8D0CF1FB26F41EC46227",
                        "5905EC31C4E2C9A46477531EE9F8F145",
                        "1499CBADF62E0EDDD4E7F473B22BADC3",
                        "68A6859490620B2FD12EF92967109EE7"
                    )
                )
                .build()
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is AppCompatActivity) return
        // Runs on the main dispatcher; takeIf skips the load when an ad is already held.
        CoroutineScope(Dispatchers.Main).launch {
            appOpenManager?.takeIf { !it.hasAppOpenAd() }?.loadAd(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        AdConfig.config.setReady(true)
    }

    override fun onActivityStarted(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            // The activity is recorded only while no ad is showing, so an activity started during
            // an ad does not replace it.
            appOpenManager?.takeIf { !it.isShowingAd() }?.let {
                currentActivity = activity
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        if (AdConfig.config.isReady()) {
            try {
                // Both non-null assertions can throw, for example before any activity has started;
                // the catch prints the trace and no ad is shown.
                appOpenManager!!.showAdIfAvailable(currentActivity!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only for the recorded activity, leaving it when another one is
        // destroyed.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    fun setUpAppOpen(activity: Activity) {
        // Same load as onActivityCreated, but callable with any Activity, not only an
        // AppCompatActivity.
        CoroutineScope(Dispatchers.Main).launch {
            appOpenManager?.takeIf { !it.hasAppOpenAd() }?.loadAd(activity)
        }
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    companion object {
        private var instance: AblGpsTrackerApp? = null

        var foreground: Boolean = false
        var appOpenEnabled: Boolean = true

        lateinit var appContext: Context
        var consentValue = false
        // Set when the ads SDK reports its initialization complete.
        var sdkInitialized = false
        fun isSdkInitialized() = sdkInitialized
    }
}
