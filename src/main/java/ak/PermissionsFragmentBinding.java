package ak;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the permissions list (permissions_fragment): its title and, for each permission, the
 * row with its title, state and arrow, in the order PermissionsFragment hands them over (written from
 * that caller: the class was missing).
 */
public final class PermissionsFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView appPermissionTitle;
    public final LinearLayout beaconPermission;
    public final ImageView beaconPermissionArrow;
    public final TextView beaconPermissionState;
    public final TextView beaconPermissionTitle;
    public final LinearLayout cameraPermission;
    public final ImageView cameraPermissionArrow;
    public final TextView cameraPermissionState;
    public final TextView cameraPermissionTitle;
    public final LinearLayout locationPermission;
    public final ImageView locationPermissionArrow;
    public final TextView locationPermissionState;
    public final TextView locationPermissionTitle;
    public final LinearLayout notificationPermission;
    public final ImageView notificationPermissionArrow;
    public final TextView notificationPermissionState;
    public final TextView notificationPermissionTitle;

    public PermissionsFragmentBinding(LinearLayout rootView, TextView appPermissionTitle, LinearLayout beaconPermission, ImageView beaconPermissionArrow, TextView beaconPermissionState, TextView beaconPermissionTitle, LinearLayout cameraPermission, ImageView cameraPermissionArrow, TextView cameraPermissionState, TextView cameraPermissionTitle, LinearLayout locationPermission, ImageView locationPermissionArrow, TextView locationPermissionState, TextView locationPermissionTitle, LinearLayout notificationPermission, ImageView notificationPermissionArrow, TextView notificationPermissionState, TextView notificationPermissionTitle) {
        this.rootView = rootView;
        this.appPermissionTitle = appPermissionTitle;
        this.beaconPermission = beaconPermission;
        this.beaconPermissionArrow = beaconPermissionArrow;
        this.beaconPermissionState = beaconPermissionState;
        this.beaconPermissionTitle = beaconPermissionTitle;
        this.cameraPermission = cameraPermission;
        this.cameraPermissionArrow = cameraPermissionArrow;
        this.cameraPermissionState = cameraPermissionState;
        this.cameraPermissionTitle = cameraPermissionTitle;
        this.locationPermission = locationPermission;
        this.locationPermissionArrow = locationPermissionArrow;
        this.locationPermissionState = locationPermissionState;
        this.locationPermissionTitle = locationPermissionTitle;
        this.notificationPermission = notificationPermission;
        this.notificationPermissionArrow = notificationPermissionArrow;
        this.notificationPermissionState = notificationPermissionState;
        this.notificationPermissionTitle = notificationPermissionTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
