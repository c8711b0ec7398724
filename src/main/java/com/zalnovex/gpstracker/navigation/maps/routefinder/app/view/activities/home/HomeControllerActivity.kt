package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.helpers.AdConfig
import app.helpers.ExitDialogs
import app.helpers.PolicyLinkOpener
import app.ui.binding.HomeControllerBinding
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Home shell: the drawer, the navigation host with HomeFragment first, and the routing of ScreenEvents. */
class HomeControllerActivity : AppCompatActivity() {

    private lateinit var binding: HomeControllerBinding
    lateinit var navController: NavController

    private val appContainer get() = (application as AblGpsTrackerApp).appContainer!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        binding.shareAppLayout.setOnClickListener { ShareAppCallback(this)(true) }
        binding.privacyPolicyLayout.setOnClickListener { OpenPrivacyPolicyCallback(this)(true) }
        binding.moreAppLayout.setOnClickListener { OpenDeveloperPageCallback(this)(true) }
        binding.rateAppLayout.setOnClickListener { ExitDialogs.showRatingDialog(this) { binding.drawer.closeDrawers() } }
        binding.cancelSubLayout.setOnClickListener { EventBus.getDefault().post(ScreenEvent("cancel_sub")) }
        binding.closeButton.setOnClickListener { binding.drawer.closeDrawers() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawer.isDrawerOpen(GravityCompat.START)) binding.drawer.closeDrawers()
                else if (navController.currentDestination?.id == navController.graph.startDestinationId)
                    ExitDialogs.showExitDialog(this@HomeControllerActivity, getString(R.string.exit_header),
                        getString(R.string.exit_desc), appContainer.adManager, ExitAppCallback(this@HomeControllerActivity))
                else showAdThen(AdConfig.getCurrentScreen(), NavControllerPopCallback(this@HomeControllerActivity))
            }
        })
        EventBus.getDefault().register(this)
        refreshUi()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: ScreenEvent) {
        when (event.type) {
            "open_nav_drawer" -> binding.drawer.openDrawer(GravityCompat.START)
            "removeAds" -> startActivity(Intent(this, PremiumActivity::class.java).putExtra("from_key", "home"))
            "policy" -> OpenPrivacyPolicyCallback(this)(true)
            "openCPLink" -> openUrl(AdConfig.getPolicyLink(), this)
            "cancel_button" -> refreshUi()
            "go_back" -> showAdThen(event.screenKey ?: "", NavControllerPopCallback(this))
        }
    }

    fun showAdThen(eventStr: String, then: (Boolean) -> Unit) = appContainer.adManager.showInterstitial(this, eventStr, then)

    fun showInterstitialAd(eventStr: String, then: (Boolean) -> Unit) = showAdThen(eventStr, then)

    fun openUrl(url: String, activity: Activity) = PolicyLinkOpener.openPolicyUrl(url, activity)

    fun setAdsEnabled(enabled: Boolean) = AdConfig.setAdsEnabled(enabled)

    fun setActionBarTitle(title: String) {
        binding.titleTextView.text = title
    }

    /** Only a subscriber has a subscription to cancel. */
    fun refreshUi() {
        binding.cancelSubLayout.visibility = if (appContainer.adHelper!!.isSubscribed()) View.VISIBLE else View.GONE
    }

    fun refreshContent() = refreshUi()

    fun resumeFlow() = refreshUi()
}
