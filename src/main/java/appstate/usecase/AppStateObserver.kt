/*
 * Use case that exposes the repository's device-id flow unchanged; although the base is typed on
 * String, the returned flow may emit null.
 */
package appstate.usecase

import app.repository2.AppRepository
import app.usecase.flow.ObservableUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AppStateObserver(
    val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
): ObservableUseCase<String>(coroutineDispatcher) {
    override fun observeState(): Flow<String?> {
        return appStateRepository.observeDeviceId()
    }
}
