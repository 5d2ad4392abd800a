/*
 * Signals navigationEvents, the same event that the failure paths emit.
 */
package app.usermanagement

internal suspend inline fun UserManagementViewModel.dialogCanceled() {
    navigationEvents.emit(Unit)
}
