/*
 * Immutable snapshot of four permission flags and the two on/off labels.
 */
package permissions

class PermissionItemState(
    val beaconEnabled: Boolean,
    val cameraEnabled: Boolean,
    val locationEnabled: Boolean,
    val notificationEnabled: Boolean,

    val turnedOnText: String,
    val turnedOffText: String,
)
