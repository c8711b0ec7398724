/*
 * Binds the fragment_ray_speed layout, whose ConstraintLayout root holds a single speedometer
 * view. inflate builds the tree and calls bind. bind finds the speedometer by id or throws, then
 * wraps it together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.github.anastr.speedviewlib.RaySpeedometer;

import androidx.viewbinding.ViewBindings;

public final class RaySpeedBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RaySpeedometer speedometer;

    private RaySpeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RaySpeedometer speedometer) {
        this.rootView = rootView;
        this.speedometer = speedometer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RaySpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root joins parent below only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_ray_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RaySpeedBinding bind(@NonNull View rootView) {
        // With only one view there is no labelled block: R.id.speedometer is used directly for
        // both the lookup and the error message.
        RaySpeedometer speedometer = (RaySpeedometer) ViewBindings.findChildViewById(rootView, R.id.speedometer);
        if (speedometer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.speedometer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RaySpeedBinding((ConstraintLayout) rootView, speedometer);
    }
}
