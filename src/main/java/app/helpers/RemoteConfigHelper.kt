/*
 * Configures Firebase Remote Config and starts a fetch-and-activate. On success it copies selected
 * values into AdConfig and AdManager and logs every key.
 */
package app.helpers

import android.util.Log
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import ads.appopen.AdManager

object RemoteConfigHelper {

    private fun onFetchComplete(config: FirebaseRemoteConfig, task: Task<Boolean>) {
        if (task.isSuccessful) {
            // task.result is true when newly fetched values were activated, and false when the
            // active values were already current.
            Log.e("RemoteConfig", " - updated=${task.result}")
            AdConfig.let { ad ->
                ad.setPolicyLink(config.getString("gps_navigation_cp_link"))
                ad.showNativeAd = config.getBoolean("show_native_ad")
                // getLong returns 0 for a key with no value or default; toInt keeps only the low
                // 32 bits of larger values.
                AdManager.setClickFrequencyValue(config.getLong("ad_view_counter").toInt())
                Log.e("RemoteConfig", "RemoteConfig====>${ad.describe()}")
            }
            for ((key, _) in config.all) {
                Log.e("RemoteConfig", "All remoteConfig values = $key - ${config.getValue(key)}")
            }
        } else {
            Log.e("RemoteConfig", "RemoteConfig - ERROR fetching ..")
        }
    }

    fun fetchConfig(): FirebaseRemoteConfig {
        val config = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        config.apply {
            setConfigSettingsAsync(settings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(config, task) }
        }
        // Returns before the fetch finishes; until the listener runs, reads from this config see
        // defaults or earlier activated values.
        return config
    }
}
