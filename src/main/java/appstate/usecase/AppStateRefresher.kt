/*
 * Use case that takes no input and returns the repository's language value, possibly null, handing
 * the dispatcher to its CoroutineUseCase base.
 */
package appstate.usecase

import app.domain.usecase2.CoroutineUseCase
import app.repository2.AppRepository
import kotlinx.coroutines.CoroutineDispatcher

class AppStateRefresher(
    val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
): CoroutineUseCase<Unit, String?>(coroutineDispatcher) {
    override suspend fun perform(params: Unit): String? {
        return appStateRepository.getLanguage()
    }
}
