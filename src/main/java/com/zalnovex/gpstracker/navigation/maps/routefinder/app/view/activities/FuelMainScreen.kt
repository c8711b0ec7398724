/*
 * Shows fuel prices by country and handles location updates and ads around them. onCreate builds
 * the views, hands this activity to FuelPriceRequest.attach and starts the request. It also
 * registers for location updates when a location permission is held, and otherwise asks for fine
 * location; onRequestPermissionsResult registers with GPS once that is granted. onSuccessResponse
 * parses the gas price JSON with Gson, fills the recycler and swaps the progress bar for the list
 * header. Back presses go through showInterstitialThen, and the native ad loads into
 * bannerAdLayout unless ads are hidden.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import application.AblGpsTrackerApp
import app.helpers.AnalyticsLogger
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import adapter.FuelAdapter
import model.FuelPrice
import model.GasPriceResponse
import com.google.gson.Gson
import api.ApiCallback
import api.FuelPriceRequest
import ads.AdBackHelper
import callbacks.AdLoadCallback
import retrofit2.Response
import okhttp3.ResponseBody

class FuelMainScreen : AppCompatActivity(), ApiCallback, LocationListener {
  private var pendingItems: MutableList<Any>? = null
  private var suggestions: List<Any> = ArrayList()
  /**
   * Set to an empty list in onCreate before the price request starts, so the !! in
   * onSuccessResponse finds it.
   */
  private var fuelPrices: ArrayList<FuelPrice>? = null
  /**
   * Assigned only from the last known GPS fix in onCreate; it stays null when no such fix exists.
   */
  private var lastLocation: Location? = null
  private var searchText: String? = ""
  private lateinit var bannerAdLayout: FrameLayout
  private var isActive: Boolean = true
  private lateinit var locationManager: LocationManager
  private lateinit var fuelListRecycler: RecyclerView
  private lateinit var fuelAdapter : FuelAdapter
  private lateinit var backButton: ImageView
  private lateinit var placesRecycler: RecyclerView
  private lateinit var startDestinationInput: EditText
  private lateinit var currentLocationCard: CardView
  private lateinit var allCountriesCard: CardView
  private lateinit var  fuelPriceLoader: FuelPriceRequest
  private lateinit var currentLocationProgress: ProgressBar
  private lateinit var allLocationsProgress: ProgressBar
  private lateinit var cityNameText: TextView
  private lateinit var countryNameText: TextView
  private lateinit var currencyText: TextView
  private lateinit var gasolinePriceText: TextView
  private lateinit var dieselPriceText: TextView
  private lateinit var lpgText: TextView
  private lateinit var dateText: TextView
  private lateinit var allLocationsText: TextView
  /**
   * Set by loadInterstitialAd: true at once if an interstitial is already cached, otherwise only
   * when the load callback reports success; while it is false, back presses skip the ad.
   */
  private var adReady = false

  /**
   * Calls shown(false) at once when no ad is ready; otherwise it waits 800 ms on the main looper
   * and passes shown on to the ad manager, so the caller's code runs when the manager calls back.
   */
  fun showInterstitialThen(shown: (Boolean) -> Unit) {
    if (adReady) {
      Handler(Looper.getMainLooper()).postDelayed({
        (application as AblGpsTrackerApp).appContainer?.adManager!!.showInterstitial(this, "") {  shown(it) }
      }, 800)
    } else {
      shown(false) // ad not loaded, proceed immediately
    }
  }

  private fun initViews() {
    currentLocationCard = findViewById(R.id.cardViewCurrentLocation)
    allLocationsText = findViewById(R.id.textViewalltlocation)
    allLocationsText.visibility = View.GONE
    allCountriesCard = findViewById(R.id.allcountriesLayout)
    allCountriesCard.visibility = View.VISIBLE
    currentLocationProgress = findViewById(R.id.progressBarCurrentLocation)
    allLocationsProgress = findViewById(R.id.progressBarAllLocations)
    allLocationsProgress.visibility = View.VISIBLE
    cityNameText = findViewById(R.id.textCityName)
    countryNameText = findViewById(R.id.textcountryName_)
    currencyText = findViewById(R.id.textCurrency)
    gasolinePriceText = findViewById(R.id.textGasolinePrice)
    dieselPriceText = findViewById(R.id.textDiesel)
    lpgText = findViewById(R.id.textLPG)
    dateText = findViewById(R.id.textDate)
    backButton = findViewById(R.id.backBtn)
    // The event is logged after onBackPressed returns; when an ad is ready, that happens before
    // the delayed interstitial and the back navigation itself.
    backButton.setOnClickListener {
      onBackPressed()
      AnalyticsLogger.logItemEvent(this, "FuelBackButton")
    }
  }

  private fun initPlacesInput() {
    placesRecycler = findViewById(R.id.places_recycle)
    placesRecycler.layoutManager = LinearLayoutManager(this)
    startDestinationInput = findViewById(R.id.start_destination)

  }

  private fun loadInterstitialAd() {
    // If the load is still running when the user presses back, adReady is still false and the
    // screen closes without an ad.
    if((application as AblGpsTrackerApp).appContainer?.adManager!!.interstitialAd == null){
      (application as AblGpsTrackerApp).appContainer?.adManager!!.loadInterstitial1(this) { isLoaded ->
        adReady = isLoaded
      }
    }else{
      adReady = true
    }


  }


  private fun loadNativeAd() {
    // Needs bannerAdLayout, which onCreate assigns before calling this; an earlier call would
    // throw on the uninitialized lateinit.
    try {
      (application as AblGpsTrackerApp).appContainer!!.adManager.loadSmallNative1(this,"",true,object :
        AdLoadCallback {
        // showNativeAd runs on every result, whatever value loaded holds.
        override fun onResult(loaded: Boolean?) {
          showNativeAd()
        }
      })
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
    }
  }


  private fun requestLocationPermission() {
    ActivityCompat.requestPermissions(
      this,
      arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
      123
    )
  }

  fun showNativeAd() {
    (application as AblGpsTrackerApp).appContainer!!.adManager.showSmallNative(this,"native_small_button_start", bannerAdLayout,true,false)


  }

  override fun onBackPressed() {
    // The back navigation and AdBackHelper.show both run inside the callback, so they wait for the
    // interstitial flow and happen whether or not the ad was shown.
    showInterstitialThen {
      super.onBackPressed()
      AdBackHelper.show(this)
    }
  }
  @SuppressLint("SimpleDateFormat", "MissingPermission")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requestWindowFeature has to come before setContentView, or Android throws because content
    // was already added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    setContentView(R.layout.activity_main_fuel)
    AnalyticsLogger.logItemEvent(this,"FuelPriceScreen")
    initViews()
    initPlacesInput()

    loadInterstitialAd()
    fuelPrices = arrayListOf()
    pendingItems = ArrayList<Any>()
    try {
       fuelPriceLoader = FuelPriceRequest(this)
      fuelPriceLoader.attach(this).start()
    (application as AblGpsTrackerApp).appContainer!!.adHelper!!.getString(
        "latitudeFromLocation_", ""
      )?.toDouble()
    } catch (e: NumberFormatException) {
      e.printStackTrace()
    }
    fuelListRecycler = findViewById<RecyclerView>(R.id.recyclerViewFuelList)
    val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    val llm2 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    fuelListRecycler.layoutManager = llm
    locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    bannerAdLayout = findViewById(R.id.bannerAd)

    // Permission is requested only when both fine and coarse location are denied; holding coarse
    // alone leads to the else branch.
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      // Request location permission if not granted
      requestLocationPermission()
    } else {
      // Network updates with zero minimum time and distance report every change, while the last
      // known fix is read from GPS, a different provider.
      locationManager.requestLocationUpdates(
        LocationManager.NETWORK_PROVIDER, 0, 0f, this
      )
      lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
    }

    // Comparing against true means any other result makes the layout visible and loads the native
    // ad.
    if (true == (application as AblGpsTrackerApp).appContainer!!.adHelper!!.shouldHideAds(true)) {
      bannerAdLayout.visibility = View.GONE
    } else {
      bannerAdLayout.visibility = View.VISIBLE
      loadNativeAd()
    }

  }

override fun onLocationChanged(location: Location) {
    Log.d(
      "ContentValues", "onLocationChanged: " + location.latitude
    )
  }

  override fun onLocationChanged(locations: List<Location?>) {
  }

  override fun onDestroy() {
    // Removes this listener from every provider it was registered with, covering both the network
    // request from onCreate and the GPS request made after the grant.
    locationManager.removeUpdates(this)
    super.onDestroy()
  }


  /**
   * The provider and status callbacks are empty; this screen reacts to none of them.
   */
  override fun onProviderEnabled(provider: String) {
  }

  override fun onProviderDisabled(provider: String) {
  }

  override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
  }


  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      // Only the first result is checked, since the request asked for fine location alone; on a
      // grant, updates come from GPS and lastLocation is not read again.
      123 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
          ) == PackageManager.PERMISSION_GRANTED
        ) {
          locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 0, 0f, this
          )
        }
      } else Log.d(
        "ContentValues", "onRequestPermissionsResult: REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS else block"
      )
    }
  }

  override fun onSuccessResponse(apiId: Int, response: Response<ResponseBody?>) {
    if (response.isSuccessful) {
      if (apiId == FuelPriceRequest.GAS_PRICES) {
        try {
          // string() consumes the body stream, so the body is read once into resStr; a null body
          // throws through the !! into the catch below.
          val resStr = response.body()!!.string()
          Log.d("ContentValues", "onSuccessResponse line 361: $resStr")
          val gson = Gson()
          val gasPriceResponse = gson.fromJson(resStr, GasPriceResponse::class.java)
          Log.d("ContentValues", "onSuccessResponse line 364: " + gasPriceResponse.status)
          Log.d("ContentValues", "onSuccessResponse line 368: " + gasPriceResponse.prices.size)
          Log.d("ContentValues", "onSuccessResponse line 372: " + gasPriceResponse.prices.size)
          // Prices are appended without clearing, so a second successful response would add its
          // entries after those of the first.
          for (i in 0 until gasPriceResponse.prices.size) {
            fuelPrices!!.add(gasPriceResponse.prices[i])
          }
          Log.d("TAG", "onSuccessResponse line 378: $fuelPrices")
          // A new adapter is built for each response; the progress bar then hides and the header
          // text appears.
          fuelAdapter = FuelAdapter(this, fuelPrices)
          fuelListRecycler.adapter = fuelAdapter
          allLocationsProgress.visibility = View.GONE
          allLocationsText.visibility = View.VISIBLE
          allCountriesCard.visibility = View.VISIBLE

        } catch (e: Exception) {
          // Any parse or null error ends up here and is only printed, so the progress bar keeps
          // spinning and the list stays empty.
          e.printStackTrace()
        }

      }
    }
  }

  /**
   * Only logs; after a failed request, the progress bar stays visible and no list appears.
   */
  override fun onFailResponse(apiId: Int, message: String) {
    Log.d(
      "ContentValues", "onFailResponse: " + message + " apiid : " + apiId
    )
  }

  override fun onFlushComplete(requestId: Int) {}

  companion object
}
