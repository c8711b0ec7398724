// Stand-in for Firebase Remote Config (not usable here): values are the defaults from the app's XML; a fetch brings none.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {}

    /** Reads the defaultsMap/entry/key/value XML through the running application's resources. */
    public void setDefaultsAsync(int xmlResId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("key")) key = parser.nextText();
                else if (parser.getName().equals("value")) values.put(key, parser.nextText());
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Defaults not read", e);
        }
    }

    /** Completes with false: there are no remote values to activate. */
    public Task<Boolean> fetchAndActivate() { return new Task<>(false, null); }

    public String getString(String key) { return values.containsKey(key) ? values.get(key) : ""; }

    /**
     * Only "true", in any case, reads as true here; Remote Config also counts values such as "1",
     * "yes" and "on" as true.
     */
    public boolean getBoolean(String key) { return Boolean.parseBoolean(values.get(key)); }

    public long getLong(String key) {
        try {
            return Long.parseLong(values.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public Map<String, String> getAll() { return new HashMap<>(values); }

    /**
     * Returns the string itself, where the SDK returns a FirebaseRemoteConfigValue object.
     */
    public String getValue(String key) { return getString(key); }
}
