package app.cip

import app.cip.usecase.GetCipCountUseCase
import app.domain.result.getSuccessValue
import app.preferences.PreferencesStore
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CipService(private val getCipCountUseCase: GetCipCountUseCase, private val userRepository: UserRepository, private val metroPreferences: PreferencesStore) {
    suspend fun getCips(): Boolean {
        // A failed count reads as 0, leaving downloads-only untouched.
        val cipCount = getCipCountUseCase(Unit).getSuccessValue() ?: 0

        val result = metroPreferences.observeDownloadsOnly().first()

        // Only ever sets the flag; nothing here resets it to false.
        if (!result && cipCount != 0) {
            metroPreferences.setDownloadsOnly(true)
        }
        return true
    }

    /**
     * Gets the CIPs now, in a new coroutine of [scope], again on each change of the signed-in
     * user (the main screen's start), and again each time the flag is turned off: a change of user
     * turns it off once the user is stored.
     */
    fun getCips(scope: CoroutineScope) {
        scope.launch { downloadCipsOnStart(this@CipService) }
        scope.launch {
            userRepository.observeUsers().collect { users -> subscribeToUserChanges(this@CipService, users.firstOrNull()?.id ?: 0) }
        }
        metroPreferences.observeDownloadsOnly().distinctUntilChanged().filter { !it }.onEach { getCips() }.launchIn(scope)
    }
}
