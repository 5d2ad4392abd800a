/*
 * Shows a screen that lists the beacon, notification, camera and location permissions, each with
 * an on/off label and a tinted arrow. inflateBinding builds the view binding by hand from the
 * layout, and onViewCreated then fills in translated titles. While the view is at least STARTED,
 * onViewCreated combines the translated "on" and "off" labels with the granted flags into one
 * PermissionItemState. It hands each such state to setPermissionState once per row, which picks
 * the label and a theme color for that row. Tapping any row opens the app's system settings page.
 */
package permissions

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ak.PermissionsFragmentBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import extensions.setOnClickWithThrottle
import app.ui2.ViewBindingFragment
import app.availability.openAppSettings

/**
 * Its view binding is only valid between view creation and destruction, so all binding access
 * below happens from onViewCreated or from coroutines tied to the view lifecycle.
 */
class PermissionsFragment : ViewBindingFragment<PermissionsFragmentBinding>() {

    private val viewModel: PermissionsViewModel by viewModels()


    companion object {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PermissionsFragmentBinding {
        // The view is not attached here (attachToRoot false), because the fragment adds the
        // returned root to the container itself.
        val view = inflater.inflate(R.layout.permissions_fragment, container, false)

        // Fails with the resource name of the first required view that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val appPermissionTitle = findRequiredView<TextView>(R.id.app_permission_title)
        val beaconPermission = findRequiredView<LinearLayout>(R.id.beacon_permission)
        val beaconPermissionArrow = findRequiredView<ImageView>(R.id.beacon_permission_arrow)
        val beaconPermissionState = findRequiredView<TextView>(R.id.beacon_permission_state)
        val beaconPermissionTitle = findRequiredView<TextView>(R.id.beacon_permission_title)
        val cameraPermission = findRequiredView<LinearLayout>(R.id.camera_permission)
        val cameraPermissionArrow = findRequiredView<ImageView>(R.id.camera_permission_arrow)
        val cameraPermissionState = findRequiredView<TextView>(R.id.camera_permission_state)
        val cameraPermissionTitle = findRequiredView<TextView>(R.id.camera_permission_title)
        val locationPermission = findRequiredView<LinearLayout>(R.id.location_permission)
        val locationPermissionArrow = findRequiredView<ImageView>(R.id.location_permission_arrow)
        val locationPermissionState = findRequiredView<TextView>(R.id.location_permission_state)
        val locationPermissionTitle = findRequiredView<TextView>(R.id.location_permission_title)
        val notificationPermission = findRequiredView<LinearLayout>(R.id.notification_permission)
        val notificationPermissionArrow = findRequiredView<ImageView>(R.id.notification_permission_arrow)
        val notificationPermissionState = findRequiredView<TextView>(R.id.notification_permission_state)
        val notificationPermissionTitle = findRequiredView<TextView>(R.id.notification_permission_title)

        // The layout root must be a LinearLayout, otherwise this cast throws a ClassCastException
        // before the binding exists.
        return PermissionsFragmentBinding(
            view as LinearLayout,
            appPermissionTitle,
            beaconPermission,
            beaconPermissionArrow,
            beaconPermissionState,
            beaconPermissionTitle,
            cameraPermission,
            cameraPermissionArrow,
            cameraPermissionState,
            cameraPermissionTitle,
            locationPermission,
            locationPermissionArrow,
            locationPermissionState,
            locationPermissionTitle,
            notificationPermission,
            notificationPermissionArrow,
            notificationPermissionState,
            notificationPermissionTitle
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each callback writes the text it receives for its key into one title view.
        translate("general.application_permissions") {
            binding.appPermissionTitle.text = it
        }


        translate("application_permissions.ble_permission") {
            binding.beaconPermissionTitle.text = it
        }
        translate("application_permissions.camera") {
            binding.cameraPermissionTitle.text = it
        }
        translate("application_permissions.location") {
            binding.locationPermissionTitle.text = it
        }
        translate("application_permissions.notifications") {
            binding.notificationPermissionTitle.text = it
        }
        // BLUETOOTH_SCAN exists only from Android 12 (API 31, VERSION_CODES.S), so the beacon row
        // is hidden on older devices. Its flag is still requested and collected below.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            binding.beaconPermission.visibility = View.GONE
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is STARTED; it is cancelled on stop and started
            // again from scratch on the next start, for example after returning from the settings
            // screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Read once per STARTED cycle and passed to the permission flow, so that flow
                    // is not handed the fragment's own context.
                    val applicationContext = requireContext().applicationContext
                    // flatMapLatest nests the three sources: a new "on" label restarts the "off"
                    // label flow, and a new "off" label restarts the permission flow. Each
                    // permission list therefore yields one state that carries the latest two
                    // labels.
                    viewModel.translator.streamTranslation(key = "general.turned_on")
                        .flatMapLatest { turnedOnText ->
                            viewModel.translator.streamTranslation(key = "general.turned_off")
                                .flatMapLatest { turnedOffText ->
                                    PermissionsPreference.permissionGrantedAsFlow(
                                        applicationContext,
                                        Manifest.permission.BLUETOOTH_SCAN,
                                        Manifest.permission.POST_NOTIFICATIONS,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                    ).flatMapLatest { permissions ->
                                        flowOf(
                                            PermissionItemState(
                                                beaconEnabled = permissions[0],
                                                notificationEnabled = permissions[1],
                                                cameraEnabled = permissions[2],
                                                locationEnabled = permissions[3],
                                                turnedOnText = turnedOnText,
                                                turnedOffText = turnedOffText,
                                            )
                                        )
                                    }
                                }
                        }.collect {
                            // The same state is applied to every row, each with its own flag; e.g.
                            // notificationEnabled = false writes turnedOffText and the badge color
                            // into the notification row.
                            setPermissionState(
                                it,
                                it.beaconEnabled,
                                binding.beaconPermissionState,
                                binding.beaconPermissionArrow
                            )
                            setPermissionState(
                                it,
                                it.notificationEnabled,
                                binding.notificationPermissionState,
                                binding.notificationPermissionArrow
                            )
                            setPermissionState(
                                it,
                                it.cameraEnabled,
                                binding.cameraPermissionState,
                                binding.cameraPermissionArrow
                            )
                            setPermissionState(
                                it,
                                it.locationEnabled,
                                binding.locationPermissionState,
                                binding.locationPermissionArrow
                            )
                        }
                }
            }
        }

        // All four rows open the same app settings page, since permission state is only shown
        // here, not requested.
        binding.beaconPermission.setOnClickWithThrottle(lifecycleScope) {
            openAppSettings(requireContext())
        }
        binding.notificationPermission.setOnClickWithThrottle(lifecycleScope) {
            openAppSettings(requireContext())
        }
        binding.cameraPermission.setOnClickWithThrottle(lifecycleScope) {
            openAppSettings(requireContext())
        }
        binding.locationPermission.setOnClickWithThrottle(lifecycleScope) {
            openAppSettings(requireContext())
        }
    }

    /**
     * Sets one row's label and tint from a single flag: true gives turnedOnText and special3,
     * false gives turnedOffText and badge.
     */
    private fun setPermissionState(
        permissionState: PermissionItemState,
        status: Boolean,
        state: TextView,
        icon: ImageView
    ) {
        // Holds a theme attribute id, not a color; it is resolved against the current theme below.
        val color: Int
        if (status) {
            state.text = permissionState.turnedOnText
            color = R.attr.special3
        } else {
            state.text = permissionState.turnedOffText
            color = R.attr.badge
        }
        val attributes = requireContext().theme
            .obtainStyledAttributes(intArrayOf(color))
        // Index 0 is the only requested attribute; if the theme does not define it, the result
        // falls back to 0, a fully transparent color.
        val finalColor = attributes.getColor(0, 0)
        // The TypedArray is recycled only after the color has been read, because its values cannot
        // be used once recycled.
        attributes.recycle()
        // The arrow tint and the label text get the same resolved color, so both parts of a row
        // always change together.
        icon.imageTintList = (ColorStateList.valueOf(finalColor))
        state.setTextColor(finalColor)
    }
}
