/*
 * On refresh, sets four boolean preferences to false, awaiting each write before the next one
 * starts.
 */
package app.cart.ui

import app.preferences.PreferencesStore
import app.subscription.UserRefresher

class MetroUserChanged(
    private val preferences: PreferencesStore,
) : UserRefresher() {
    override suspend fun refresh() {
        preferences.setNotificationsEnabled(false)
        preferences.setDownloadsOnly(false)
        preferences.setAutoplayEnabled(false)
        preferences.setSubtitlesEnabled(false)
    }
}
