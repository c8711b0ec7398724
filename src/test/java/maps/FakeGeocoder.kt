package maps

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Geocoder answers for tests: Robolectric 4.18.1's ShadowGeocoder keeps its results per Geocoder instance (the app makes one per lookup) and leaves the blocking getFromLocationName(String, int) unshadowed. */
@Implements(Geocoder::class)
class FakeGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(address("Here", "1 Joe's Road", lat, lng))

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> =
        if (name == "Eiffel") listOf(address("Eiffel Tower", "Champ de Mars, Paris", 48.85, 2.29)) else emptyList()

    private fun address(name: String, line: String, lat: Double, lng: Double) = Address(Locale.US).apply {
        featureName = name; setAddressLine(0, line); latitude = lat; longitude = lng
    }
}
