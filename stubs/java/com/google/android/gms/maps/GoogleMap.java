// Stand-in for Google Maps SDK (not usable here): keeps the map's state (camera, type, traffic, style, markers, my-location) for SupportMapFragment to show.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Runnable onChange;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> lines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapClickListener clickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        onChange.run();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        onChange.run();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        onChange.run();
    }

    public void setMapStyle(MapStyleOptions style) {
        this.style = style;
        onChange.run();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Calls back on the next main-thread turn without any rendering, whereas the real map
        // waits until the map has loaded.
        handler.post(callback::onMapLoaded);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera);
        onChange.run();
        if (cameraIdleListener != null) handler.post(cameraIdleListener::onCameraIdle);
    }

    /**
     * Jumps at once instead of animating, then calls onFinish after the duration; onCancel is
     * never called here.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) handler.postDelayed(callback::onFinish, durationMs);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap at (x, y) px on a view of w x h px, taken as a flat map around the camera target (256 px a world at zoom 0). */
    void tap(float x, float y, int w, int h) {
        if (clickListener == null) return;
        // Uses a flat scale, not the real map's projection. At zoom 2, 360/(256*4) gives about
        // 0.35 degrees a pixel, and latitude is clamped to ±85.
        double degreesPerPx = 360 / (256 * Math.pow(2, camera.zoom));
        double lat = camera.target.latitude - (y - h / 2f) * degreesPerPx * Math.cos(Math.toRadians(camera.target.latitude));
        clickListener.onMapClick(new LatLng(Math.max(-85, Math.min(85, lat)), camera.target.longitude + (x - w / 2f) * degreesPerPx));
    }

    /**
     * Returns nothing here, but the real method returns the Polyline it adds.
     */
    public void addPolyline(PolylineOptions options) {
        lines.add(options);
        onChange.run();
    }

    public void clear() {
        markers.clear();
        lines.clear();
        onChange.run();
    }

    @Override
    public String toString() {
        return "Map " + camera.target + " zoom " + camera.zoom + " tilt " + camera.tilt
                + (mapType == MAP_TYPE_SATELLITE ? "\nsatellite" : "\nnormal") + (trafficEnabled ? ", traffic" : "")
                + (style != null ? ", styled" : "") + (myLocationEnabled ? ", my location" : "") + "\nmarkers " + markers + (lines.isEmpty() ? "" : "\nlines " + lines);
    }
}
