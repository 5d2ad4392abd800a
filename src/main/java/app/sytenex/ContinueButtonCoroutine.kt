package app.sytenex

internal suspend fun SyteNexViewModel.continueButtonClicked() {
    // With no reason selected, the click does nothing.
    val value = state.value ?: return
    eventChannel.send(value)
}
