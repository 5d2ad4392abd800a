/*
 * Stores the chosen Country, refreshes the account for it, then resolves a currency string and
 * saves it, all in that order within one suspend call on the given dispatcher. Result.Success is
 * reached only after every step has completed.
 */
package app.di.providers

import app.domain.usecase2.CoroutineResultUseCase
import app.data.remote.AccountRemoteSource
import app.repository2.AppRepository
import app.settings.device.DevicePreferencesDataSource
import app.translation.TranslationSource
import app.result2.Result
import app.country.Country
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class UpdateLanguageUseCase(
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    private val authDataSource: AccountRemoteSource,
    private val appStateRepository: AppRepository,
    private val translator: TranslationSource,
    private val defaultCurrency: String,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Country, Unit>(coroutineDispatcher) {
    override suspend fun perform(country: Country): Result<Unit> {
        deviceSettingsRepository.saveSession(country)

        // The fetched account is not kept; only the call inside mutationRetry matters here.
        mutationRetry {
            authDataSource.fetchAccount(country)
        }

        // An empty translation falls back to the configured default currency
        val currency = translator.fetchTranslation("general.app_currency")?.takeIf { it.isNotEmpty() } ?: defaultCurrency
        // A null translation also falls back to defaultCurrency, so a non-empty string is always
        // passed to saveDeviceId.
        appStateRepository.saveDeviceId(currency)
        return Result.Success(Unit)
    }

}
