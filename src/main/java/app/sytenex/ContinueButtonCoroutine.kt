/*
 * Sends the current state to eventChannel, and sends nothing while state is null.
 */
package app.sytenex

internal suspend fun MeetingReasonViewModel.continueButtonClicked() {
    val value = state.value ?: return
    eventChannel.send(value)
}
