package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The device's location as Android's LocationManager knows it (written from its callers, the
 * businesses' use cases and the temporary business card: the class was missing).
 */
class LocationService(private val context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(manager)

    fun isGpsProviderEnabled(): Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun isNetworkProviderEnabled(): Boolean = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /** Whether a provider was found enabled once the permission was granted (the store selection sets it). */
    val locationAvailable = MutableStateFlow(false)

    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The newest last known location of the enabled providers; none without the permission. */
    @SuppressLint("MissingPermission")
    fun getLocation(): Location? =
        if (!hasPermission()) null
        else manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }

    /**
     * The location as the network provider reports it while the scope collects, starting from the
     * last known one (null when there is none).
     */
    @SuppressLint("MissingPermission")
    fun locationUpdates(scope: CoroutineScope): StateFlow<Location?> = callbackFlow<Location?> {
        val listener = LocationListener { trySend(it) }
        if (hasPermission()) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
        }
        awaitClose { manager.removeUpdates(listener) }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), getLocation())

    companion object {
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
