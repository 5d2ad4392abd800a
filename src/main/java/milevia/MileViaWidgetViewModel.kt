/*
 * Turns two use-case flows into the widget's state. One flow emits whether the selected business
 * id is in a fixed allow-list. The other emits a banner image URL that depends on the device's
 * country code.
 */
package milevia

import appstate.usecase.AppStateObserver
import app.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.di.providers.DeviceSettingsFlowUseCase
import app.viewmodel.BaseViewModel

class MileViaWidgetViewModel(
    getDeviceLanguageUseCase: DeviceSettingsFlowUseCase,
    getSelectedBusinessIdUseCase: AppStateObserver
) : BaseViewModel() {

    // Business ids for which the widget is shown
    private val allowedBusinessIds = listOf("1", "2", "3", "7", "8", "9", "10", "11")

    /**
     * Emits true or false, not the id itself: "7" gives true, "4" gives false. There is no
     * distinctUntilChanged, so repeated ids re-emit.
     */
    val businessIdFlow: Flow<Boolean> = getSelectedBusinessIdUseCase()
        .map { businessId ->
            val isEnabled = businessId in allowedBusinessIds
            isEnabled
        }

    /**
     * Repeated country codes are skipped, so the fragment does not reload an unchanged banner.
     */
    val bannerUrlFlow: Flow<String> = getDeviceLanguageUseCase.observe()
        .distinctUntilChanged()
        .map { countryCode ->
            val url = "http://assets.example/" +
                "scan_widget" +
                when (countryCode) {
                    Country.CZ.code -> "_cz.jpg"
                    Country.SK.code -> "_sk.jpg"
                    // Three codes share the English image. Any code that matches no branch, such
                    // as an unknown one, falls back to scan_widget_cz.jpg.
                    Country.EN.code, Country.GB.code, Country.US.code -> "_en.jpg"
                    else -> "_cz.jpg"
                }

            url
        }
}
