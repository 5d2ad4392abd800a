/*
 * Holds the repositories and stores that ActiveProgramsFlow reads through this use case, and
 * exposes them as public fields for that access. performFlow builds the program-state flow from
 * observeLastSyncTime using transformLatest. A new sync time therefore cancels the work still
 * running for the previous one.
 */
package renteria

import renteria.GetActiveProgramsUseCase.ErrorState
import app.cart.data2.CartApi
import app.domain.company.CompanyRepository
import app.media2.RemoteMediaDataSource
import app.preferences.PreferencesStore
import app.subscription.UserRepository
import app.result2.Result
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class GetActiveProgramsUseCaseImpl(
    val programRepository: RemoteMediaDataSource,
    val accountRepository: SettingsSource,
    val settingsRepository: CartApi,
    val configProvider: UserRepository,
    val sessionStore: PreferencesStore,
    val analyticsTracker: CompanyRepository,
    dispatcher: CoroutineDispatcher,
) : GetActiveProgramsUseCase(dispatcher) {

    override fun performFlow(params: Unit): Flow<Result<ErrorState>> {
        return configProvider.observeLastSyncTime().transformLatest(ExecuteFlatMapLatestContinuation(this))
    }
}
