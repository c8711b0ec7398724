/*
 * Shows a paywall for one weekly subscription, displays its price, and routes the user onward when
 * they close the screen or buy. The billing connector's listener drives it: owned purchases switch
 * the ad helper, fetched product details fill in the price and enable the purchase buttons, and a
 * new purchase logs analytics and restarts the app at the splash screen. Every way of leaving the
 * screen goes through backPressCallback, which picks a destination from the "from_key" extra
 * stored in fromSource. The billing connection is ended in onDestroy.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities

import ads.appopen.AdManager
import ads.appopen.AppOpenAdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.GpsSplash
import com.google.gson.Gson
import connector.BillingConnector
import connector.BillingListener
import app.ui.binding.PremiumUserPopupBinding
import enums.BillingResponseCode
import enums.ProductType
import events.ScreenEvent
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.helpers.PolicyLinkOpener
import models.BillingResult
import models.OfferDetails
import models.ProductDetails
import models.Purchase
import org.greenrobot.eventbus.EventBus

class PremiumActivity : AppCompatActivity() {

    /**
     * readSourceExtra must run after the binding is inflated because it may change a view's
     * visibility. setupClickListeners also needs the binding, so both follow setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsManager = AdManager(this)
        setupBilling()
        binding = PremiumUserPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        AppOpenAdManager.setAdShowing(false)
        checkAdsState()
        readSourceExtra()
        setupClickListeners()
    }

    private fun setupBilling() {
        // The list is filled only when empty, so it holds exactly one id. The purchase buttons
        // always buy productIds[0].
        if (productIds.isEmpty()) {
            productIds.add(getString(R.string.sub_id_Weekly))
        }
        val billingConnector = BillingConnector(this, getString(R.string.billing_hash))
            .setProductIds(productIds)
            .enablePendingPurchases()
            .enableAutoAcknowledge()
            .enableLogging()
            .connect()
        this.billingConnector = billingConnector
        billingConnector.setListener(object : BillingListener {
            override fun onPurchasedProductsFetched(type: ProductType, purchases: List<Purchase>) {
                // An empty list of owned purchases calls restoreAds. Any owned purchase calls
                // setAdsEnabled, the same call a new purchase makes.
                if (purchases.isEmpty()) {
                    val app = application as AblGpsTrackerApp
                    app.appContainer!!.adHelper!!.restoreAds()
                } else {
                    val app = application as AblGpsTrackerApp
                    app.appContainer!!.adHelper!!.setAdsEnabled()
                }
            }

            override fun onProductsPurchased(purchases: List<Purchase>) {
                // Returning here on an empty list means analytics and handleSubscribed run only
                // when at least one purchase arrives.
                if (purchases.isEmpty()) {
                    return
                } else {
                    val app = application as AblGpsTrackerApp
                    app.appContainer!!.adHelper!!.setAdsEnabled()
                }
                AnalyticsLogger.logPremiumPurchased(this@PremiumActivity)
                handleSubscribed()
            }

            override fun onProductsFetched(products: List<ProductDetails>) {
                if (products.isEmpty()) {
                    Toast.makeText(this@PremiumActivity, "No Data Found!", Toast.LENGTH_SHORT).show()
                    return
                }
                // Only the product whose id matches the weekly id sets the price text. For
                // example, with two pricing phases the index is size - 1 = 1, which picks the
                // second phase.
                for (product in products) {
                    if (product.productId == getString(R.string.sub_id_Weekly)) {
                        // Price of the last pricing phase of the first offer
                        val offerDetails = product.subscriptionOfferDetails[0] as OfferDetails
                        val pricingPhases = offerDetails.pricingPhases
                        val pricingPhase = pricingPhases[pricingPhases.size - 1] as OfferDetails.PricingPhase
                        val price = pricingPhase.formattedPrice
                        binding.skuText.text = price
                        Log.i("BillingManager", "onProductsFetched: ${Gson().toJson(product)}")
                    }
                }
                // The purchase buttons get their listeners only once products arrive. Taps before
                // that do nothing, and an empty product list never wires them.
                setupPurchaseButtons()
            }

            override fun onPurchaseAcknowledged(purchase: Purchase) {
            }

            override fun onPurchaseConsumed(purchase: Purchase) {
            }

            override fun onBillingError(billingConnector: BillingConnector, billingResult: BillingResult) {
                // Every response code, including null, maps to an empty branch, so billing errors
                // produce no visible reaction on this screen.
                when (billingResult.responseCode) {
                    null -> {}
                    BillingResponseCode.CLIENT_NOT_READY -> {}
                    BillingResponseCode.CLIENT_DISCONNECTED -> {}
                    BillingResponseCode.CONSUME_ERROR -> {}
                    BillingResponseCode.CONSUME_WARNING -> {}
                    BillingResponseCode.ACKNOWLEDGE_ERROR -> {}
                    BillingResponseCode.ACKNOWLEDGE_WARNING -> {}
                    BillingResponseCode.FETCH_PURCHASED_PRODUCTS_ERROR -> {}
                    BillingResponseCode.BILLING_ERROR -> {}
                    BillingResponseCode.USER_CANCELED -> {}
                    BillingResponseCode.SERVICE_UNAVAILABLE -> {}
                    BillingResponseCode.BILLING_UNAVAILABLE -> {}
                    BillingResponseCode.ITEM_UNAVAILABLE -> {}
                    BillingResponseCode.DEVELOPER_ERROR -> {}
                    BillingResponseCode.ERROR -> {}
                    BillingResponseCode.ITEM_ALREADY_OWNED -> {}
                    BillingResponseCode.ITEM_NOT_OWNED -> {}
                }
            }
        })
    }

    private lateinit var binding: PremiumUserPopupBinding
    private lateinit var billingConnector: BillingConnector
    private lateinit var adsManager: AdManager
    var adsShown = false
    private val productIds = ArrayList<String>()
    private var fromSource = ""
    /**
     * The callback is enabled from construction. The close button also calls it directly, so the
     * system back action and on-screen exits share one routing.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppOpenAdManager.setAdShowing(true)
            // "splash" and "onboarding" start Home before closing. "home", "navigation" and any
            // other value, including a missing extra, only finish.
            when (fromSource) {
                "splash" -> {
                    openHomeAndFinish()
                }

                "home" -> {
                    finish()
                }

                "navigation" -> {
                    finish()
                }

                "onboarding" -> {
                    openHomeAndFinish()
                }

                else -> {
                    finish()
                }
            }
        }
    }

    private fun checkAdsState() {
        // If an interstitial is already loaded, adsShown becomes true at once. Otherwise it takes
        // the load callback's result later.
        if (adsManager.interstitialAd == null) {
            adsManager.loadInterstitial1(this) {
                adsShown = it
            }
        } else {
            adsShown = true
        }
    }

    private fun setupPurchaseButtons() {
        binding.continueToTrialButton.setOnClickListener {
            // productIds[0] exists because setupBilling fills the list. Any exception from the
            // purchase flow is only printed.
            try {
                billingConnector.launchPurchaseFlow(this, productIds[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.subscribeNow.setOnClickListener {
            try {
                billingConnector.launchPurchaseFlow(this, productIds[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setupClickListeners() {
        binding.continueWithAdsButton.setOnClickListener {
            // This delegates to the close button, which calls backPressCallback, so "continue with
            // ads" leaves exactly as closing does.
            binding.closeButton.performClick()
        }
        binding.closeButton.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
        binding.policyButton.setOnClickListener {
            // Opened here, not through Home's "policy" event: Home isn't running when this screen
            // comes from the splash or onboarding.
            PolicyLinkOpener.openPolicyUrl(AdConfig.getPolicyLink(), this)
        }
    }

    private fun readSourceExtra() {
        try {
            // getStringExtra yields null when the extra is absent, and toString() turns that into
            // "null". That string matches no case in the back handler, so it falls to finish().
            fromSource = intent.getStringExtra("from_key").toString()
            if (fromSource == "navigation") {
                binding.freeTriesOverTitle.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openHomeAndFinish() {
        try {
            val intent = Intent(this, HomeControllerActivity::class.java)
            startActivity(intent)

            // Home is started first, and this screen finishes 700 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 700)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the "subscribed" event, then runs the normal close routing. It then starts the splash
     * with NEW_TASK | CLEAR_TASK, which clears the existing task, including any Home just opened
     * by openHomeAndFinish.
     */
    private fun handleSubscribed() {
        EventBus.getDefault().post(ScreenEvent("subscribed"))
        binding.closeButton.performClick()
        Intent(this, GpsSplash::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips endConnection if setupBilling never reached the assignment, since
        // reading an uninitialized lateinit would throw.
        if (::billingConnector.isInitialized) {
            billingConnector.endConnection()
        }
    }
}
