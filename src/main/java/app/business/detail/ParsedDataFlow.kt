/*
 * Turns each OpenInfo from the source flow into a Resource.Success carrying a BusinessDetail built
 * from the fixed Account, so a new detail is emitted whenever the opening info changes. Collecting
 * it also stores the business coordinates in the view model's permissionState. It never emits
 * Error or Pending, and each collection collects the source again.
 */
package app.business.detail

import app.media4.ElasticMedia
import app.result3.Resource
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.Account

class ParsedDataFlow(
    private val source: Flow<OpenInfo>,
    private val business: Account,
    private val viewModel: BusinessDetailViewModel
) : Flow<Resource<BusinessDetail>> {

    override suspend fun collect(collector: FlowCollector<Resource<BusinessDetail>>) {
        source.collect { openInfo ->
            val lat = business.latitude
            val long = business.longitude

            // If either coordinate is null, permissionState keeps its previous value, but the
            // detail is still emitted.
            if (lat != null && long != null) {
                viewModel.permissionState.value = LatLng(lat, long)
            }

            with(business) {
                // A topPicture that is not an ElasticMedia becomes null media through the safe
                // cast.
                collector.emit(Resource.Success(
                        BusinessDetail(
                                idBusiness,
                                name,
                                description,
                                address,
                                city,
                                phone,
                                viewModel.getOpenHours(openHours),
                                openInfo,
                                topPicture as? ElasticMedia,
                                latitude = latitude,
                                longitude = longitude,
                                // Static map preview with its centre shifted by 0.003 in longitude
                                staticMapUrl = "http://maps.google.com/maps/api/staticmap?center=${latitude},${longitude?.minus(0.003)}&zoom=15&size=500x200&sensor=false&key=${viewModel.config.apiKey}"
                        )
                ))
            }
        }
    }
}
