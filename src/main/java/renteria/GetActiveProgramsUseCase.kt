/*
 * Abstract flow use case whose helpers fetch three program selections and store each program's
 * availability in a preference flag. Each fetch wraps its remote call in queryRetry(3) and turns a
 * returned value into a RangedSelection with the program code. A thrown error becomes a bare
 * SingleSelection, and a program that is off returns null. getCompanyErrorState reads those flags
 * back, so it reflects only the fetch calls that ran before it.
 */
package renteria

import app.account.model.Account
import app.cart.data2.CartApi
import app.domain.usecase2.FlowResultUseCase
import app.media2.RemoteMediaDataSource
import app.meetings.model.Selection
import app.preferences.PreferencesStore
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import core.result.queryRetry
import kotlinx.coroutines.flow.first

// Program type codes passed to Selection: 2 = credit, 3 = bonus, 4 = vouchers.
abstract class GetActiveProgramsUseCase(
    dispatcher: CoroutineDispatcher
) : FlowResultUseCase<Unit, GetActiveProgramsUseCase.ErrorState>(dispatcher) {

    class ErrorState(
        val userState: Selection?,
        val creditState: Selection?,
        val vouchersState: Selection?
    ) {
        /**
         * Not a constructor parameter, so every instance has a null bonus state.
         */
        val bonusState: Selection? = null
    }

    suspend fun getBonusProgramData(
        loginApi: SettingsSource,
        preferencesDao: PreferencesStore
    ): Selection? {
        // Called outside the try, so a failure here propagates instead of falling back.
        val statusResponse = queryRetry(3) { loginApi.fetchStatus() }
        return if (statusResponse != null) {
            // Writes the subtitles flag that getCompanyErrorState later reads as the user state.
            preferencesDao.setSubtitlesEnabled(true)
            try {
                val balanceResponse = queryRetry(3) {
                    val resource = loginApi.fetchBalance()
                    if (resource != null) {
                        Selection.RangedSelection(3, resource)
                    } else {
                        null
                    }
                }

                if (balanceResponse == null) {
                    null
                } else {
                    balanceResponse
                }
            } catch (throwable: Throwable) {
                // The status was found but the balance call threw, so the program is kept without
                // a range.
                Selection.SingleSelection(3)
            }
        } else {
            preferencesDao.setSubtitlesEnabled(false)
            null
        }
    }

    suspend fun getCompanyErrorState(preferencesDao: PreferencesStore): ErrorState {
        // Each flag is read once through first(), which takes the current stored value rather than
        // observing later changes.
        val userState = if (preferencesDao.observeSubtitlesEnabled().first()) {
            Selection.SingleSelection(2)
        } else {
            null
        }
        val creditState = if (preferencesDao.observeAutoplayEnabled().first()) {
            Selection.SingleSelection(3)
        } else {
            null
        }
        val vouchersState = if (preferencesDao.observeNotificationsEnabled().first()) {
            Selection.SingleSelection(4)
        } else {
            null
        }

        return ErrorState(userState, creditState, vouchersState)
    }

    suspend fun getCreditProgramData(
        dataSource: RemoteMediaDataSource,
        preferencesDao: PreferencesStore,
        account: Account
    ): Selection? {
        // Only status 2 enables the credit program; any other value clears the autoplay flag and
        // returns null.
        return if (account.creditSystemStatus == 2) {
            preferencesDao.setAutoplayEnabled(true)
            try {
                queryRetry(3) {
                    val details = dataSource.fetchDetails()
                    if (details != null) {
                        // The range is latitude minus longitude, so 10 and 4 give 6.
                        Selection.RangedSelection(2, details.latitude - details.longitude)
                    } else {
                        null
                    }
                }
            } catch (throwable: Throwable) {
                Selection.SingleSelection(2)
            }
        } else {
            preferencesDao.setAutoplayEnabled(false)
            null
        }
    }

    suspend fun getVouchersProgramData(
        location: CartApi,
        imageUrl: Long,
        loggedInUser: Boolean
    ): Selection? {
        // Logged-out users get null without any call, and no flag is written.
        return if (loggedInUser) {
            try {
                queryRetry(3) {
                    // The Long id is narrowed with toInt, which keeps only its low 32 bits.
                    val location = location.fetchCart(imageUrl.toInt())
                    if (location != null) {
                        Selection.RangedSelection(4, location.maxValue)
                    } else {
                        null
                    }
                }
            } catch (throwable: Throwable) {
                Selection.SingleSelection(4)
            }
        } else {
            null
        }
    }
}
