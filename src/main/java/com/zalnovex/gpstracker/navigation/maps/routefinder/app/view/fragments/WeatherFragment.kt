/*
 * Shows a weather screen with current conditions and five forecast icons. It takes the device's
 * last known location, or a city picked in CitySearchForWeather, and queries the OpenWeatherMap
 * forecast endpoint with OkHttp. A city lookup first resolves the name to coordinates, so each
 * path that displays weather ends in fetchWeatherByCoords. Its OkHttp callbacks parse the JSON and
 * pass view updates to the main looper through small setter helpers. The last coordinates and the
 * forecast scan position live in the companion object, shared by every instance. A small native ad
 * is requested alongside and is shown or hidden according to the ad-free preference.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import callbacks.AdLoadCallback
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.CitySearchForWeather
import app.ui.binding.WeatherBinding
import app.helpers.AnalyticsLogger
import app.helpers.AdConfig as AppConfig
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Date
import java.util.GregorianCalendar

class WeatherFragment : Fragment(), PopupMenu.OnMenuItemClickListener {
    private lateinit var binding: WeatherBinding
    private lateinit var locationClient: FusedLocationProviderClient
    /**
     * Set true in onAttach and false in onDetach; fillForecastItem and the failure toast check it
     * before touching the context or views.
     */
    private var attached = false
    /**
     * Result of the latest native ad load; updateAdVisibility shows the ad only when this is true
     * and the ad-free preference is off.
     */
    var adLoaded: Boolean = false
    /**
     * Counts every load callback, success or failure, and is never reset, so retries stop for good
     * once it reaches AppConfig.maxLoadAttempts().
     */
    var adAttempts: Int = 0

    private var timeoutMillis = 15000
    private var delayMillis = 500

    /**
     * Asks the ad manager for a small native ad unless ads are disabled, and leaves retrying to
     * the callback. With no activity it returns at once; appContainer and adHelper are
     * dereferenced with !!, so the application must have created both before this screen opens.
     */
    private fun requestNativeAd() {
        val activity = this.activity ?: return
        val appContainer = (activity.application as AblGpsTrackerApp).appContainer
        if (appContainer!!.adHelper!!.adsDisabled()) {
            return
        }
        val container = (activity.application as AblGpsTrackerApp).appContainer
        container?.adManager?.loadSmallNative1(activity, "TravelToolsScreen_native", true, object :
            AdLoadCallback {
            override fun onResult(result: Boolean?) {
                // A successful load counts as an attempt and shows the ad; a failure hides the
                // container and retries until adAttempts reaches AppConfig.maxLoadAttempts().
                if (result != null && result) {
                    adAttempts++
                    adLoaded = result
                    updateAdVisibility()
                } else {
                    // In this branch result is null or false, so adLoaded always becomes false and
                    // the container is hidden.
                    adLoaded = result != null && result
                    if (!adLoaded) {
                        binding.adContainer.visibility = View.GONE
                    }
                    adAttempts++
                    if (adAttempts < AppConfig.maxLoadAttempts()) {
                        requestNativeAd()
                    }
                }
            }
        })
    }


    private fun setCityName(value: String) {
        // Network callbacks arrive off the main thread, so view updates are posted to the main
        // looper and are skipped if isDetached reports the view unavailable when the post runs.
        Handler(Looper.getMainLooper()).post {
            if (!isDetached) {
                try {
                    binding.cityName.text = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Maps an OpenWeatherMap icon code to a drawable, with the day and night codes sharing the day
     * drawable, so "10n" shows w10d. Any code not listed falls back to w03d. It is posted to the
     * main looper because network callbacks call it.
     */
    private fun loadWeatherIcon(iconView: ImageView?, icon: String) {
        Handler(Looper.getMainLooper()).post {
            if (!isDetached) {
                try {
                    when (icon) {
                        "01d", "01n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w01d
                            )
                        )

                        "02d", "02n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w02d
                            )
                        )

                        "03d", "03n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w03d
                            )
                        )

                        "04d", "04n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w04d
                            )
                        )

                        "09d", "09n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w09d
                            )
                        )

                        "10d", "10n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w10d
                            )
                        )

                        "11d", "11n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w11d
                            )
                        )

                        "13d", "13n" -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w13d
                            )
                        )

                        else -> iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.w03d
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Shows the condition text on the main thread, guarded the same way as setCityName.
     */
    private fun setWeatherDescription(value: String) {
        Handler(Looper.getMainLooper()).post {
            if (!isDetached) {
                try {
                    binding.mainCondition.text = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Sets the temperature text, then paints it with a four-colour diagonal gradient sized to the
     * new text's measured width and the text size as its height.
     */
    private fun setTemperature(value: String) {
        Handler(Looper.getMainLooper()).post {
            if (!isDetached) {
                try {
                    binding.degree.text = value
                    // Measuring after the text is set makes the gradient cover the new string,
                    // such as "23°", not the previous value.
                    val paint = binding.degree.paint
                    val width = paint.measureText(binding.degree.text.toString())
                    val textSize = binding.degree.textSize
                    val gradient = LinearGradient(
                        0f, 0f, width, textSize,
                        intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.text_gradient_darker),
                            ContextCompat.getColor(requireContext(), R.color.text_gradient_dark),
                            ContextCompat.getColor(requireContext(), R.color.text_gradient_medium),
                            ContextCompat.getColor(requireContext(), R.color.text_gradient_light),
                        ),
                        null, Shader.TileMode.CLAMP
                    )
                    // CLAMP repeats the end colours outside the gradient box; the shader stays on
                    // the TextView's paint until the next call replaces it.
                    paint.shader = gradient
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The ad-free flag stored in the "PREF_NAME" preferences outranks a loaded ad. Otherwise the
     * ad manager renders into adContainer, and when no ad is loaded the container is hidden.
     */
    private fun updateAdVisibility() {
        val activity = this.activity ?: return
        val sharedPreferences = activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
        val isAdFreeTrue = sharedPreferences.getBoolean(AppConfig.adFreePrefKey, false)

        if (isAdFreeTrue) {
            binding.adContainer.visibility = View.GONE
        } else if (adLoaded) {
            val adManager =
                (activity.application as AblGpsTrackerApp).appContainer?.adManager
            adManager?.showSmallNative(
                activity,
                "native_small_button_start",
                binding.adContainer,
                true,
                true
            )
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }


    /**
     * First half of the city path: it requests the forecast by name only to read city.coord, then
     * passes the lat and lon strings to fetchWeatherByCoords, which updates the display.
     */
    private fun fetchWeatherByCity(cityName: String?) {
        val okhttp = OkHttpClient()
        // Uri.encode escapes spaces and reserved characters, so "New York" is sent as
        // "New%20York"; units=metric makes temperatures Celsius.
        val url =
            "$baseUrl/data/2.5/forecast?q=${Uri.encode(cityName)}&appid=YOUR_OPENWEATHERMAP_API_KEY&units=metric"
        // Only the part before the appid parameter is logged, which keeps the appid value out of
        // the log.
        Log.e("City Wise Url", "==========>" + url.substringBefore("&appid="))
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        // permitAll relaxes StrictMode for the calling thread; the request itself is enqueued and
        // runs on OkHttp's dispatcher threads.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        try {
            okhttp.newCall(request).enqueue(object : Callback {
                // Failures here are only printed, so a failed city lookup leaves the screen
                // showing the previous location.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    // This runs on an OkHttp worker thread, after the fragment may already be
                    // gone; isDetached is checked before reading the body.
                    if (isDetached) return response.close()
                    // string() reads the whole body into memory and consumes it, so the body can
                    // be read only once.
                    val res = response.body!!.string()
                    Log.e("City Wise response", "==========>$res")
                    try {
                        val obj = JSONObject(res)
                        val cityObj = obj.getJSONObject("city")
                        val coord = cityObj.getJSONObject("coord")
                        // lat and lon are read as strings so they go straight into the next URL
                        // without reformatting.
                        val latitude = coord.getString("lat")
                        val longitude = coord.getString("lon")
                        fetchWeatherByCoords(latitude, longitude)
                    } catch (exc: JSONException) {
                        // A reply missing city or coord ends here, and nothing on screen changes.
                        exc.printStackTrace()
                    }
                }
            })
        } catch (exc: IOException) {
            exc.printStackTrace()
        }
    }

    /**
     * Fetches the 3-hourly forecast for the given coordinates and fills both the five-icon strip
     * and the current-condition views from one reply.
     */
    private fun fetchWeatherByCoords(latitude: String?, longitude: String?) {
        val okhttp = OkHttpClient()
        val url =
            "$baseUrl/data/2.5/forecast?lat=$latitude&lon=$longitude&appid=YOUR_OPENWEATHERMAP_API_KEY&units=metric"
        Log.e("City Wise Url", "==========>" + url.substringBefore("&appid="))
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        try {
            okhttp.newCall(request).enqueue(object : Callback {
                // Unlike the city lookup, a failure here tells the user. attached is checked
                // inside the post because the fragment may detach before the post runs.
                override fun onFailure(call: Call, e: IOException) {
                    Handler(Looper.getMainLooper()).post {
                        if (attached) Toast.makeText(requireContext(), "Unable to load weather", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (isDetached) return response.close()
                    val resBody = response.body!!.string()
                    try {
                        Log.d("Respoinse", "===========>$resBody")
                        val obj = JSONObject(resBody)
                        val dayTexts = arrayOfNulls<TextView>(5)
                        val dateTexts = arrayOfNulls<TextView>(5)
                        val imgView = arrayOfNulls<ImageView>(5)
                        prepareForecastViews(dayTexts, dateTexts, imgView)
                        // dayIndex is shared state: every fillForecastItem call moves it to the
                        // entry after the noon it found, so resetting it to 5 here makes each new
                        // response start its scan from the same offset instead of where the
                        // previous response left off.
                        // The five calls must run in order, because each one starts scanning at
                        // the dayIndex the previous call left behind; the lock keeps another
                        // response's calls from moving it in between.
                        synchronized(WeatherFragment) {
                            dayIndex = 5
                            // Example: if entries 6, 14, 22, 30 and 38 of a 40-entry list are
                            // noon, the five icons come from those entries and dayIndex ends at
                            // 39. If a scan reaches the last entry without finding noon, that
                            // entry is used and dayIndex is left unchanged, so each later call
                            // shows the same last entry.
                            for (i in 0..4) {
                                fillForecastItem(dayTexts[i], dateTexts[i], imgView[i], dayIndex, obj)
                            }
                        }
                        // The first list entry, the earliest forecast slot, drives the
                        // current-condition views.
                        val list = obj.getJSONArray("list")
                        val first = list.getJSONObject(0)
                        val weatherObj = first.getJSONArray("weather").getJSONObject(0)
                        val description = weatherObj.getString("description")
                        setWeatherDescription(description)
                        loadWeatherIcon(binding.weatherIcon, weatherObj.getString("icon"))
                        val date = Date()
                        val dateParts =
                            date.toString().split(" ".toRegex()).toTypedArray()
                        val weekday = dateParts[0]
                        val month = dateParts[1]
                        val day = dateParts[2]
                        val main = first.getJSONObject("main")
                        // Math.round gives a whole number, so a temp of 22.6 is shown as "23°".
                        val temp = Math.round(main.getDouble("temp")).toString() + "°"
                        setTemperature(temp)
                        val humidity = Math.round(main.getDouble("humidity"))
                        val feelsLike = Math.round(main.getDouble("feels_like"))
                        val wind = first.getJSONObject("wind").getString("speed")
                        // The name comes from the reply, so the header shows the service's name
                        // for the place even when the request was made by coordinates.
                        val city = obj.getJSONObject("city").getString("name")
                        setCityName(city)
                    } catch (exc: JSONException) {
                        // A missing key stops the rest of the update, but icons and text already
                        // posted keep their new values.
                        exc.printStackTrace()
                    }
                }
            })
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Looks up the five forecast icon views by id in order, so icons[0] becomes forecast_icon_1.
     * Indexes come from icons while ids holds five, so icons may have at most five slots.
     */
    private fun prepareForecastViews(
        dayTexts: Array<TextView?>,
        dateTexts: Array<TextView?>,
        icons: Array<ImageView?>
    ) {
        val ids = intArrayOf(R.id.forecast_icon_1, R.id.forecast_icon_2, R.id.forecast_icon_3, R.id.forecast_icon_4, R.id.forecast_icon_5)
        for (i in icons.indices) icons[i] = binding.root.findViewById(ids[i])
    }

    // Scans the forecast list from start for the next noon entry (or the last entry) and shows its icon.
    private fun fillForecastItem(
        dayText: TextView?, dateText: TextView?,
        iconView: ImageView?, start: Int, obj: JSONObject
    ) {
        // Once the fragment is detached the whole item is skipped, and dayIndex keeps its value.
        if (!attached) return
        val daysArray = obj.getJSONArray("list")
        for (i in start until daysArray.length()) {
            val dayObj = daysArray.getJSONObject(i)
            // dt_txt is split at the space into a date part and a time part; text[1] is the time
            // compared with noon.
            val text = dayObj.getString("dt_txt").split(" ".toRegex()).toTypedArray()
            // When the scan reaches the last entry and it is not noon, that entry is used so the
            // card still gets an icon. A last entry that is noon falls through to the branch below
            // and moves dayIndex.
            if (i == daysArray.length() - 1 && text[1] != "12:00:00") {
                val date = text[0]
                val parts =
                    date.split("-".toRegex()).toTypedArray()
                // GregorianCalendar months are zero-based, so a month part of "05" becomes 4.
                val calendar = GregorianCalendar(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
                // Date.toString begins with the weekday, month and day of month separated by
                // spaces, which the split picks out.
                val strDate = calendar.time.toString()
                val parsedDate =
                    strDate.split(" ".toRegex()).toTypedArray()
                val weekday = parsedDate[0]
                val month = parsedDate[1]
                val dayOfMonth = parsedDate[2]
                val temp = Math.round(dayObj.getJSONObject("main").getDouble("temp"))
                val weatherObj = dayObj.getJSONArray("weather").getJSONObject(0)
                loadWeatherIcon(iconView, weatherObj.getString("icon"))
                return
            }
            if (text[1] == "12:00:00") {
                val date = text[0]
                val parts =
                    date.split("-".toRegex()).toTypedArray()
                val calendar = GregorianCalendar(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
                val strDate = calendar.time.toString()
                val parsedDate =
                    strDate.split(" ".toRegex()).toTypedArray()
                val weekday = parsedDate[0]
                val month = parsedDate[1]
                val dayOfMonth = parsedDate[2]
                val temperature = Math.round(dayObj.getJSONObject("main").getDouble("temp"))
                val weatherObj = dayObj.getJSONArray("weather").getJSONObject(0)
                loadWeatherIcon(iconView, weatherObj.getString("icon"))
                // The next call resumes just after this noon entry, so the five calls show five
                // different days.
                dayIndex = i + 1
                return
            }
        }
    }

    /**
     * binding is lateinit, so the setters, the ad code and the click handlers all need this to
     * have run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WeatherBinding.inflate(layoutInflater)
        return binding.root

    }

    /**
     * Cleared before super so background callbacks that check attached stop using the context.
     */
    override fun onDetach() {
        attached = false
        super.onDetach()
    }

    /**
     * Request code 1 comes from fetchCurrentLocation. On a grant it reads the last location again
     * and fetches weather; the location check is repeated before lastLocation is read.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        requireContext(),
                        "Permission Granted",
                        Toast.LENGTH_SHORT
                    ).show()
                    val task = locationClient.lastLocation
                    task.addOnSuccessListener(requireActivity()) { location ->
                        if (location != null) {
                            // Rounds to two decimals, so 51.50735 × 100 = 5150.735 rounds to 5151,
                            // and ÷ 100 gives 51.51.
                            latitude =
                                (Math.round(location.latitude * 100.0) / 100.0).toString()
                            longitude =
                                (Math.round(location.longitude * 100.0) / 100.0).toString()
                            fetchWeatherByCoords(latitude, longitude)
                        }
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Permission Denied",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * locationClient must be assigned before fetchCurrentLocation, which reads it.
     * checkLocationServices only shows a dialog and does not hold up the fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppConfig.setCurrentScreen("WeatherScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(requireActivity(), "WeatherScreen")
        requestNativeAd()

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.addCityButton.setOnClickListener {
            PopupMenu(requireContext(), it).apply {
                menuInflater.inflate(R.menu.weather_menu, menu)
                setOnMenuItemClickListener(this@WeatherFragment)
                show()
            }
        }

        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        checkLocationServices()
        fetchCurrentLocation()
    }

    /**
     * "Current location" reuses the shared latitude and longitude from the last fix. "Other city"
     * opens the search screen with request code 1, and its reply arrives in onActivityResult.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == R.id.id_currentLocation) {
            fetchWeatherByCoords(latitude, longitude)
            true
        } else if (id == R.id.id_otherCity) {
            val intent = Intent(requireContext(), CitySearchForWeather::class.java)
            startActivityForResult(intent, 1)
            false
        } else {
            false
        }
    }

    /**
     * Code 1 is also the permission request code, but the two replies come through different
     * callbacks. The "result" extra is passed on as the city name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val result = data!!.getStringExtra("result")
            fetchWeatherByCity(result)
        }
    }

    /**
     * Requests permission when it is missing; both rationale branches send the same request. The
     * lastLocation read below runs in either case, and a later grant repeats it through
     * onRequestPermissionsResult.
     */
    fun fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
        }
        val task = locationClient.lastLocation
        task.addOnSuccessListener(requireActivity()) { location ->
            if (location != null) {
                // The rounded values are stored in the companion so the "current location" menu
                // item can reuse them.
                latitude =
                    (Math.round(location.latitude * 100.0) / 100.0).toString()
                longitude =
                    (Math.round(location.longitude * 100.0) / 100.0).toString()
                fetchWeatherByCoords(latitude, longitude)
            } else {
                // A null location means no cached fix is available, so the user gets a toast and
                // no request is made.
                Toast.makeText(
                    requireContext(),
                    "Unable to detect Location",
                    Toast.LENGTH_SHORT
                ).show()
                Log.e("TAG", "Location is null")
            }
        }
    }

    /**
     * Set before super, so attached is already true by the time onViewCreated starts any requests.
     */
    override fun onAttach(context: Context) {
        attached = true
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }


    /**
     * Shared by every instance for the life of the process: latitude and longitude hold the last
     * rounded fix, and dayIndex is the forecast scan position guarded by the lock in
     * fetchWeatherByCoords.
     */
    companion object {
        /** The weather service's address: the "weather.base.url" setting, else OpenWeatherMap. */
        val baseUrl get() = System.getProperty("weather.base.url", "https://api.openweathermap.org")
        var latitude: String? = null
        var longitude: String? = null
        var dayIndex = 5
    }

    /**
     * isProviderEnabled may throw, so each check is wrapped and defaults to off. The dialog
     * appears only when both the GPS and network providers are off.
     */
    private fun checkLocationServices() {
        val manager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var isGPS = false
        try {
            isGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ignored: Exception) {
        }
        var isNet = false
        try {
            isNet = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ignored: Exception) {
        }
        if (!isGPS && !isNet) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage("Please Turn On GPS Settings to have better Experience!")
            builder.setPositiveButton(
                "Ok"
            ) { dialogInterface, i ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                // Runs right after the settings screen is started, so it reads whatever fix is
                // cached at that moment.
                fetchCurrentLocation()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }


}
