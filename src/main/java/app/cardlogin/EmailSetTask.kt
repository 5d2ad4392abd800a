/*
 * Saves the current time under cardId, then moves the screen to EMAIL_WAS_SET.
 */
package app.cardlogin

import java.util.Calendar

suspend fun CardLoginViewModel.emailWasSuccessfullySet() {
    val now = Calendar.getInstance().timeInMillis
    metroPreferences.saveTimestamp(cardId, now)
    screenState.value = LoginScreenState.EMAIL_WAS_SET
}
