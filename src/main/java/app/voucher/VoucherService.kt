package app.voucher

import app.preferences.PreferencesStore
import app.result.dataOrNull
import app.subscription.UserRepository
import app.voucher.module.GetVoucherModuleUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VoucherService(
    private val getVoucherModuleUseCase: GetVoucherModuleUseCase,
    private val userRepository: UserRepository,
    private val metroPreferences: PreferencesStore
) {

    /**
     * Loads the voucher module and, if the preference flag is not set yet and the module
     * returned data, sets the flag.
     * @return True if the flag was set.
     */
    suspend fun getVouchers(): Boolean {
        val result = getVoucherModuleUseCase(Unit).first()
        val downloadsOnMetered = metroPreferences.observeNotificationsEnabled().first()

        // The flag is written only once. If it is already set, or the module returned no data,
        // nothing changes and false is returned.
        if (!downloadsOnMetered && result.dataOrNull() != null) {
            metroPreferences.setNotificationsEnabled(true)
            return true
        }

        return false
    }

    /**
     * Runs [getVouchers] in a new coroutine of [scope].
     */
    fun downloadVouchersOnStart(scope: CoroutineScope) {
        scope.launch {
            getVouchers()
        }
    }

    /**
     * Gets the vouchers now, in a new coroutine of [scope], again on each change of the signed-in user (the main
     * screen's start), and again each time the flag is turned off: a change of user turns it off once the user is stored.
     */
    fun getVouchers(scope: CoroutineScope) {
        downloadVouchersOnStart(scope)
        scope.launch { subscribeToUserChanges() }
        metroPreferences.observeNotificationsEnabled().distinctUntilChanged().filter { !it }.onEach { getVouchers() }.launchIn(scope)
    }

    /**
     * Runs [getVouchers] again each time the user repository emits a new sync time.
     */
    suspend fun subscribeToUserChanges() {
        // collectLatest cancels an unfinished getVouchers call when a newer sync time arrives.
        userRepository.observeLastSyncTime().collectLatest {
            getVouchers()
        }
    }
}
