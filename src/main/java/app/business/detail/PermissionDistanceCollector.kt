/*
 * Adapts a Location stream into distance text: each received location is measured against a fixed
 * target, and the formatted result is passed on to the wrapped collector.
 */
package app.business.detail

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

class PermissionDistanceCollector(
    private val collector: FlowCollector<String>,
    private val target: LatLng
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        with(value) {
            val latA = latitude
            val longA = longitude
            val latB = target.latitude
            val lngB = target.longitude

            // distanceTo returns metres, so dividing by 1000 gives kilometres; for example, 1234.5
            // m becomes "1.23 km", using the default locale's decimal separator.
            val distance = Location("point A").apply {
                latitude = latA
                longitude = longA
            }.distanceTo(
                    Location("point B").apply {
                        latitude = latB
                        longitude = lngB
                    }
            ) / 1000

            collector.emit(String.format("%.2f %s", distance, "km"))
        }

    }
}
