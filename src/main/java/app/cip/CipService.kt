package app.cip

import app.cip.usecase.GetCipCountUseCase
import app.preferences.PreferencesStore
import app.subscription.UserRepository
import kotlinx.coroutines.flow.first

class CipService(private val getCipCountUseCase: GetCipCountUseCase, private val userRepository: UserRepository, private val metroPreferences: PreferencesStore) {
    suspend fun getCips(): Boolean {
        // A failed count reads as 0, leaving downloads-only untouched.
        val cipCount = getCipCountUseCase(Unit).getSuccessValue() ?: 0

        val result = metroPreferences.notificationsEnabled.first()

        // Only ever sets the flag; nothing here resets it to false.
        if (!result && cipCount != 0) {
            metroPreferences.setDownloadsOnly(true)
        }
        return true
    }
}
