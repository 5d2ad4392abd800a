/*
 * Resets loadingMutable and then signals messageEvents, in that order.
 */
package app.usermanagement

import app.branonex.ui.LiveDataResetter

internal suspend inline fun UserManagementViewModel.errorStateButtonClicked() {
    LiveDataResetter.reset(loadingMutable)
    messageEvents.emit(Unit)
}
