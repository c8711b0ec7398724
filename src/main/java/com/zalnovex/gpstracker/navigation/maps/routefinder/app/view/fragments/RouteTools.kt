package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import application.AblGpsTrackerApp
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.PickLocationActivity
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

// What the parking, route, midpoint and area screens share: the places that PickLocationActivity
// saves, the user's fix, the map toggles, the hand-off to the maps app, and the geometry.

const val EARTH_RADIUS = 6371009.0

class PickedPlace(val address: String, val latLng: LatLng)

/** The place that PickLocationActivity saved for [side] ("From" or "To"); null while none is chosen. */
fun pickedPlace(activity: Activity, side: String): PickedPlace? {
    val prefs = (activity.application as AblGpsTrackerApp).appContainer!!.adHelper!!
    val lat = prefs.getString("latitude${side}Location_", "")?.toDoubleOrNull() ?: return null
    val lng = prefs.getString("longitude${side}Location_", "")?.toDoubleOrNull() ?: return null
    return PickedPlace(prefs.getString("address${side}Location_", "") ?: "", LatLng(lat, lng))
}

/** Both places, or null after telling the user which one is not chosen yet. */
fun pickedPlaces(activity: Activity): Pair<PickedPlace, PickedPlace>? {
    val from = pickedPlace(activity, "From")
    val to = pickedPlace(activity, "To")
    if (from != null && to != null) return from to to
    Toast.makeText(activity, if (from == null) "Please choose a starting point" else "Please choose a destination", Toast.LENGTH_SHORT).show()
    return null
}

/** Opens PickLocationActivity for [side], with the user's last fix for its "my location" row. */
fun pickIntent(activity: Activity, side: String): Intent {
    val fix = lastFix(activity)
    return Intent(activity, PickLocationActivity::class.java)
        .putExtra("is${side}LocationClick", true)
        .putExtra("address${side}MyLocation_", fix?.let { addressOf(activity, it.latitude, it.longitude) ?: "${it.latitude},${it.longitude}" })
        .putExtra("latitudeMyLocation_", fix?.latitude?.toString())
        .putExtra("longitudeMyLocation_", fix?.longitude?.toString())
}

fun hasLocationPermission(context: Context) =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

@SuppressLint("MissingPermission")
fun lastFix(context: Context): Location? {
    if (!hasLocationPermission(context)) return null
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
}

/** Sends every enabled provider's fixes to [listener]; false when the permission is missing. */
@SuppressLint("MissingPermission")
fun requestFixes(context: Context, listener: LocationListener): Boolean {
    if (!hasLocationPermission(context)) return false
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    manager.getProviders(true).forEach { manager.requestLocationUpdates(it, 3000, 0f, listener) }
    lastFix(context)?.let { listener.onLocationChanged(it) }
    return true
}

fun stopFixes(context: Context, listener: LocationListener) =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(listener)

/** The first address line that the Geocoder finds for the point, or null. */
fun addressOf(context: Context, lat: Double, lng: Double): String? = try {
    Geocoder(context).getFromLocation(lat, lng, 1)?.firstOrNull()?.getAddressLine(0)
} catch (e: Exception) {
    null
}

/** The layer, traffic and day/night toggles of the map screens. */
fun bindMapToggles(context: Context, map: GoogleMap, layer: View, traffic: View, dayNight: View) {
    layer.setOnClickListener {
        map.mapType = if (map.mapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
    }
    traffic.setOnClickListener { map.isTrafficEnabled = !map.isTrafficEnabled }
    var night = false
    dayNight.setOnClickListener {
        night = !night
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, if (night) R.raw.night_map else R.raw.normal_map))
    }
}

/** Hands the way from [from] (the maps app's own fix when null) to [to] to the maps app. */
fun openDirections(activity: Activity, from: LatLng?, to: LatLng, mode: String) {
    val start = if (from == null) "" else "saddr=${from.latitude},${from.longitude}&"
    val flag = mapOf("driving" to "d", "bicycling" to "b", "walking" to "w", "transit" to "r")[mode]
    val uri = Uri.parse("http://maps.google.com/maps?${start}daddr=${to.latitude},${to.longitude}&dirflg=$flag")
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, "Cannot Perform This Action In Your Region", Toast.LENGTH_SHORT).show()
    }
}

/** The great-circle midpoint of two points. */
fun midpoint(a: LatLng, b: LatLng): LatLng {
    val lat1 = Math.toRadians(a.latitude)
    val lat2 = Math.toRadians(b.latitude)
    val dLng = Math.toRadians(b.longitude - a.longitude)
    val x = cos(lat1) + cos(lat2) * cos(dLng)
    val y = cos(lat2) * sin(dLng)
    val lat = atan2(sin(lat1) + sin(lat2), sqrt(x * x + y * y))
    val lng = a.longitude + Math.toDegrees(atan2(y, x))
    return LatLng(Math.toDegrees(lat), (lng + 540) % 360 - 180)
}

fun distanceMeters(a: LatLng, b: LatLng): Float {
    val result = FloatArray(1)
    Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
    return result[0]
}

/**
 * The area in m² of the polygon with great-circle edges through [points]: the sum of the signed
 * spherical excess of each edge's triangle with the north pole.
 */
fun polygonArea(points: List<LatLng>): Double {
    var excess = 0.0
    for (i in points.indices) {
        val p = points[i]
        val q = points[(i + 1) % points.size]
        val t = tan((PI / 2 - Math.toRadians(p.latitude)) / 2) * tan((PI / 2 - Math.toRadians(q.latitude)) / 2)
        val dLng = Math.toRadians(q.longitude - p.longitude)
        excess += 2 * atan2(t * sin(dLng), 1 + t * cos(dLng))
    }
    return abs(excess) * EARTH_RADIUS * EARTH_RADIUS
}

/** The route's steps, one line each. */
class StepsAdapter(private val steps: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8); setTextColor(Color.BLACK) }) {}

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = steps[position]
    }
}
