/*
 * Lets the user choose a place in one of three modes (a "from" point, a "to" point, or finding an
 * address), with the mode read from boolean intent extras. The place can come from a text search,
 * the device location passed in by the caller, or a map screen launched for a result. For the from
 * and to modes, the chosen address and coordinates are stored through the app container's
 * adHelper.saveValue, and a result intent is returned to the caller. Native and interstitial ads
 * are loaded in onCreate, and showInterstitialAd runs before going back or opening the map.
 * onCreate must inflate the binding before initViews attaches any listener.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps

import ads.AdSessionManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AddressAdapter
import application.AblGpsTrackerApp
import app.ui.binding.SearchPlacesBinding
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import helpers.ActivityHelper
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.helpers.PlaceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PickLocationActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initViews runs; any listener or ad callback touching it earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchPlacesBinding


    private lateinit var activityHelper: ActivityHelper

    private var logTag = "SelectLocationActivity"

    /**
     * Set by the native-ad load callback and read by showNativeAd to decide whether to fill or
     * hide adsParent.
     */
    var isAdsLoaded = false
    /**
     * Set by loadInterstitialAd; when false, showInterstitialAd skips the ad and calls its
     * callback at once with false.
     */
    var isInterstitialReady = false
    /**
     * Counts native-ad load attempts, incremented on success and on failure, and compared against
     * AdConfig.maxLoadAttempts() for retries.
     */
    var adCounter = 0
    /**
     * Created on the first non-empty search result and reused for later searches so the
     * RecyclerView keeps one adapter.
     */
    var addressAdapter: AddressAdapter? = null
    var currentLocation: Location? = null

    private var searchText = ""
    /**
     * Hold the clicked suggestion as text, since saveValue and the result extras both receive
     * string values.
     */
    private var address = ""
    private var latitude = ""
    private var longitude = ""

    /**
     * Each mode flag is tested in its own if rather than an else-if chain, so every flag that is
     * true triggers its own block.
     */
    private var isFromLocationClick: Boolean = false
    private var isToLocationClick: Boolean = false
    private var isFindAddressClick: Boolean = false


    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the result API requires; a non-OK result leaves this screen open.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Set the result of this activity and finish
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    /**
     * Enabled from construction; finish runs inside the ad callback, which ignores the success
     * flag, so the screen closes whether or not an ad was shown.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showInterstitialAd("") {

                finish()
            }
        }
    }

    /**
     * Reads the mode flags and the caller's "my location" values from the intent, then wires every
     * click and query listener; requires binding to be set.
     */
    private fun initViews() {


        isFromLocationClick = intent.getBooleanExtra("isFromLocationClick", false)
        isToLocationClick = intent.getBooleanExtra("isToLocationClick", false)
        isFindAddressClick = intent.getBooleanExtra("isFindAddressClick", false)
        // These may be null when the caller omitted them; the my-location click handler passes
        // them to saveValue unchanged.
        val addressMyLocation = intent.getStringExtra("addressMyLocation_")
        val addressFromMyLocation = intent.getStringExtra("addressFromMyLocation_")
        val addressToMyLocation = intent.getStringExtra("addressToMyLocation_")
        val latitudeMyLocation = intent.getStringExtra("latitudeMyLocation_")
        val longitudeMyLocation = intent.getStringExtra("longitudeMyLocation_")

        // The map is opened only after the interstitial step; in find-address mode the intent
        // omits isSelectOnMapClick, and the map screen's OK result is forwarded by
        // activityResultLauncher.
        binding.llSelectOnMap.setOnClickListener {
            showInterstitialAd("") {
                if (isFromLocationClick) {
                    val intent = Intent(this, LocationFromGoogleMapActivity::class.java)
                    intent.putExtra("isFromLocationClick", true)
                    intent.putExtra("isSelectOnMapClick", true)
                    intent.putExtra("isMarkLocationButton", false)
                    activityResultLauncher.launch(intent)
                }
                if (isToLocationClick) {
                    val intent = Intent(this, LocationFromGoogleMapActivity::class.java)
                    intent.putExtra("isToLocationClick", true)
                    intent.putExtra("isSelectOnMapClick", true)
                    intent.putExtra("isMarkLocationButton", false)
                    activityResultLauncher.launch(intent)
                }

                if (isFindAddressClick) {
                    val intent = Intent(this, LocationFromGoogleMapActivity::class.java)
                    intent.putExtra("isFindAddressClick", true)
                    intent.putExtra("isMarkLocationButton", false)
                    activityResultLauncher.launch(intent)
                }
            }
        }
        // Runs without an interstitial and reuses the caller's coordinates for both from and to
        // modes; in find-address mode alone the click does nothing, and the to-mode result carries
        // no isMarkLocationButton extra.
        binding.llMyLocation.setOnClickListener {
            if (isFromLocationClick) {
                val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!

                adHelper.saveValue("addressFromLocation_", addressFromMyLocation)
                adHelper.saveValue("latitudeFromLocation_", latitudeMyLocation)
                adHelper.saveValue("longitudeFromLocation_", longitudeMyLocation)
                val resultIntent = Intent()
                resultIntent.putExtra("isFromLocationClick", true)
                resultIntent.putExtra("isMyLocationClick", true)
                resultIntent.putExtra("isMarkLocationButton", false)

                setResult(RESULT_OK, resultIntent)
                finish()
            }
            if (isToLocationClick) {
                val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!

                adHelper.saveValue("addressToLocation_", addressToMyLocation)
                adHelper.saveValue("latitudeToLocation_", latitudeMyLocation)
                adHelper.saveValue("longitudeToLocation_", longitudeMyLocation)
                val resultIntent = Intent()
                resultIntent.putExtra("isToLocationClick", true)
                resultIntent.putExtra("isMyLocationClick", true)
                setResult(RESULT_OK, resultIntent)
                finish()
            }

        }


        // An empty query shows a toast and refocuses the box instead of searching; any non-empty
        // text, even only spaces, is searched.
        binding.searchBtn.setOnClickListener {
            searchText = binding.searchBox.query.toString()
            Log.e("newText", searchText)
            if (searchText.length > 0) {
                searchAddress(searchText)
            } else {
                Toast.makeText(this, "No search terms found", Toast.LENGTH_SHORT).show()
                binding.searchBox.requestFocus()
            }

        }

        binding.searchBox.queryHint = getString(R.string.search_here)
        // Returning false lets SearchView apply its default close behaviour after the suggestion
        // list is hidden.
        binding.searchBox.setOnCloseListener { // searchView closed here
            binding.rvSuggestion.visibility = View.GONE
            false
        }

        // Implementing both the framework and AppCompat listener interfaces lets this one object
        // fit either SearchView type, since the two declare the same method signatures.
        binding.searchBox.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Keyboard submit searches without the empty-text check the search button applies.
                searchAddress(query)
                return true;
            }

            // Any edit hides the old suggestions, so a list stays visible only until the query
            // changes.
            override fun onQueryTextChange(newText: String?): Boolean {
                binding.rvSuggestion.visibility = View.GONE
                return true
            }
        })

        // Sends the toolbar back arrow through the same interstitial-then-finish path as the
        // system back gesture.
        binding.ivBack.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }

    }

    /**
     * Runs PlaceHelper.searchAddress on Dispatchers.Default, then switches to Main for UI work: a
     * null result shows a toast, an empty list leaves the view as it was, and a non-empty list is
     * shown as suggestions.
     */
    private fun searchAddress(query: String?) {
        // Show loading indicator while fetching search results
        binding.suggestedPlacesProgress.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.Default) {
            val suggestionsList = this@PickLocationActivity.let { PlaceHelper.searchAddress(it, query.toString()) }
            withContext(Dispatchers.Main) {
                if (suggestionsList == null) {
                    binding.rvSuggestion.visibility = View.GONE
                    Toast.makeText(this@PickLocationActivity, "No location found!", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    if (suggestionsList.size > 0) {

                        binding.rvSuggestion.visibility = View.VISIBLE

                        // First results set the items, layout manager and adapter; later results
                        // only swap the items and call notifyDataSetChanged.
                        if (addressAdapter == null) {
                            // On a tap, the item's fields are copied into the string fields and
                            // the mode flags are read again from the intent; from or to mode then
                            // saves the values, and every mode returns the coordinates.
                            addressAdapter = AddressAdapter { clickedItem ->
                                binding.rvSuggestion.visibility = View.GONE

                                currentLocation!!.latitude = clickedItem.lat
                                if (currentLocation != null) {
                                    address = clickedItem.address
                                    latitude = clickedItem.lat.toString()
                                    longitude = clickedItem.lng.toString()

                                    isFromLocationClick =
                                        intent.getBooleanExtra("isFromLocationClick", false)
                                    isToLocationClick =
                                        intent.getBooleanExtra("isToLocationClick", false)
                                    isFindAddressClick =
                                        intent.getBooleanExtra("isFindAddressClick", false)


                                    if (isFromLocationClick) {
                                        Log.e("TAG", ">>>FETCh" + address + longitude + latitude)

                                        val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!

                                        adHelper.saveValue("addressFromLocation_", address)
                                        adHelper.saveValue("latitudeFromLocation_", latitude)
                                        adHelper.saveValue("longitudeFromLocation_", longitude)
                                    }
                                    if (isToLocationClick) {
                                        Log.e("TAG", ">>>FETCh" + address + longitude + latitude)
                                        val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!

                                        adHelper.saveValue("addressToLocation_", address)
                                        adHelper.saveValue("latitudeToLocation_", latitude)
                                        adHelper.saveValue("longitudeToLocation_", longitude)
                                    }
                                    // Coordinates go back as strings, so a lat of 12.5 arrives as
                                    // "12.5" and the caller must parse it.
                                    val resultIntent = Intent()
                                    resultIntent.putExtra(
                                        "searchResultLat",
                                        clickedItem.lat.toString()
                                    )
                                    resultIntent.putExtra(
                                        "searchResultLong",
                                        clickedItem.lng.toString()
                                    )
                                    setResult(RESULT_OK, resultIntent)
                                    finish()
                                }

                            }
                            addressAdapter?.updateItems(suggestionsList)
                            binding.rvSuggestion.layoutManager =
                                LinearLayoutManager(this@PickLocationActivity)
                            binding.rvSuggestion.adapter = addressAdapter
                        } else {
                            addressAdapter?.updateItems(suggestionsList)
                            addressAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Hide progress after displaying suggestions
                binding.suggestedPlacesProgress.visibility = View.GONE
            }
        }
    }

    /** Loads an interstitial ad unless one is already available.*/
    private fun loadInterstitialAd() {
        // If the ad manager already holds an interstitial, the flag is set at once; otherwise the
        // load callback sets it, and a null container or manager leaves it false.
        val interstitial = (application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd
        if (interstitial==null){
            (application as AblGpsTrackerApp).appContainer?.adManager?.loadInterstitial1(this) {
                isInterstitialReady = it
            }
        }
        else{
            isInterstitialReady = true

        }

    }

    /**
     * adHelper is asserted non-null while the ad manager is reached through ?., so a missing
     * adHelper throws but a missing adManager only skips the load.
     */
    private fun loadNativeAd() {
        val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!

        if (!adHelper.isPremium()) {

            (application as AblGpsTrackerApp).appContainer?.adManager?.loadSmallNative1(
                this, "SelectDestinationScreen_native", true
            ) {
                // A successful load counts as an attempt too, then the ad is shown at once into
                // adsParent.
                if (it != null && it) {
                    adCounter += 1
                    isAdsLoaded = true
                    showNativeAd()
                } else if (it != null && it) {
                    isAdsLoaded = true
                } else {
                    isAdsLoaded = false
                    binding.adsParent.visibility = View.GONE
                    adCounter += 1
                    // Each failed load retries until adCounter reaches AdConfig.maxLoadAttempts(); with
                    // a limit of 3, at most three load attempts are made before giving up.
                    if (adCounter < AdConfig.maxLoadAttempts()) loadNativeAd()
                }
            }
        }
    }

    /**
     * Checks premium status again through a shared-preferences flag named by
     * AdConfig.premiumPrefKey(), separately from the adHelper check made before loading.
     */
    private fun showNativeAd() {


        val isPremium =
            getSharedPreferences(
                "PREF_NAME",
                Context.MODE_PRIVATE
            ).getBoolean(AdConfig.premiumPrefKey(), false)
        if (!isPremium) {
            if (isAdsLoaded) {
                (application as AblGpsTrackerApp).appContainer?.adManager?.showSmallNative(
                    this,
                    "popup_ads",
                    binding.adsParent,
                    true,
                    true
                )

            } else {
                binding.adsParent.visibility = View.GONE
            }
        } else {
            binding.adsParent.visibility = View.GONE
        }
    }


    private fun configureStatusBar() {
        // Resolves the colour against the current theme, so a themed colour value can differ
        // between themes.
        window.statusBarColor = this.resources.getColor(R.color.browser_actions_bg_grey, theme)
    }

    /** Shows an interstitial if one is available.
     * Once the ad is dismissed or fails to show,
     * [onShown] is called as a callback to perform an action such as navigating to the next screen.
     * */
    fun showInterstitialAd(eventStr: String, onShown: (success: Boolean) -> Unit) {
        // prepareFor runs before every attempt, even when no ad will be shown.
        AdSessionManager.prepareFor(this)

        // When no ad is ready, onShown runs synchronously, so the navigation happens in the same
        // call.
        if (isInterstitialReady) {
            (application as AblGpsTrackerApp).appContainer?.adManager?.showInterstitial(this,eventStr){
                    // The caller's action runs before AdSessionManager.onShown is notified.
                    onShown(it)
                    AdSessionManager.onShown()
            }
        } else {
            onShown(false)
        }
    }


    /**
     * Hides the soft keyboard using this view's window token; 0 passes no extra flags.
     */
    fun View.hideKeyboard() {
        val inputMethodManager = ContextCompat.getSystemService(
            this.context,
            InputMethodManager::class.java
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Order matters: the binding is inflated and set as content before the back callback,
     * initViews or the ad code touch it, and the back callback is tied to this lifecycle so it is
     * removed when the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logItemEvent(this,"SelectDestinationScreen")
        binding = SearchPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this@PickLocationActivity, backPressedCallback)
        binding.searchBox.performClick()
        currentLocation = Location("")

        configureStatusBar()
        activityHelper = ActivityHelper(this)

        initViews()

        // Only the native ad depends on AdConfig.isAdsEnabled(); the interstitial is preloaded on
        // the next step either way.
        if (AdConfig.isAdsEnabled()) {
            binding.adsParent.visibility = View.VISIBLE
            loadNativeAd()
        } else {
            binding.adsParent.visibility = View.GONE

        }
        loadInterstitialAd()
    }
}
