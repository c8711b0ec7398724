/*
 * Shows the device's GPS speed on one gauge while the page is resumed. onResume starts GPS updates
 * and onPause removes them again. In between, each fix's speed in metres per second is turned into
 * km/h and passed to the gauge. The fine-location permission is only checked here, never
 * requested. Without it no updates are asked for and the gauge stays where it was.
 */
package speedometer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentPointerBinding

/**
 * Speedometer page of the travel tools pager: one gauge following the location updates' speed in
 * km/h while the page is resumed. The permission is asked for by the screens around it.
 */
class SpeedometerFragment : Fragment(), LocationListener {
    private lateinit var binding: FragmentPointerBinding
    private lateinit var locationManager: LocationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPointerBinding.inflate(inflater, container, false)
        // Kept from onCreateView so onResume and onPause register and remove this listener on the
        // same manager, both after the view exists.
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return binding.root
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            // At most one fix every 1000 ms with a minimum distance of 0, so a device standing
            // still still reports its speed.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this)
    }

    override fun onPause() {
        // Removed before super.onPause, so no fix reaches the gauge after the page has left the
        // foreground.
        locationManager.removeUpdates(this)
        super.onPause()
    }

    override fun onLocationChanged(location: Location) {
        // Location.speed is in metres per second, and times 3.6 gives km/h: 10 m/s becomes 36
        // km/h. A fix without a speed reports 0.
        binding.speedometer.speedTo(location.speed * 3.6f)
    }
}
