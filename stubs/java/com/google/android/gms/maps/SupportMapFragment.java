// Stand-in for Google Maps SDK (not usable here): a plain coloured view that shows its GoogleMap's state as text.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this::show);
    private TextView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        view.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); // below the controls that a full-screen map carries
        // Every touch is consumed and only a lift goes to map.tap; the SDK's map view also pans,
        // zooms and rotates on gestures.
        view.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) map.tap(e.getX(), e.getY(), v.getWidth(), v.getHeight());
            return true;
        });
        show();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private void show() {
        if (view == null) return;
        boolean satellite = map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE;
        view.setBackgroundColor(satellite ? 0xFF35533A : 0xFFE4ECD8);
        view.setTextColor(satellite ? Color.WHITE : 0xFF263238);
        view.setText(map.toString());
    }
}
