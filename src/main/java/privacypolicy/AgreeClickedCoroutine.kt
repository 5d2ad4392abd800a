package privacypolicy

import app.result2.Result
import app.country.Country

internal suspend fun agreeClicked(viewModel: PrivacyPolicyViewModel) {
    viewModel.refreshing.value = true

    // Falls back to Country.CZ when no language is set.
    val result = viewModel.updateLanguageUseCase(viewModel.currentLanguageState.value ?: Country.CZ)

    when (result) {
        is Result.Failure -> {
            viewModel.refreshing.value = false

            // Error codes at ordinals 25 and 26 get the timeout message.
            val event = when (result.code.ordinal) {
                // Matching on ordinal ties this to the enum's declaration order, so reordering its
                // constants changes the message.
                25, 26 -> "error.timeout.snackbar"
                else -> "t_connection_universal_title"
            }
            viewModel.eventChannel.emit(event)
        }
        is Result.Success -> {
            // Preferences are reset before the refresh signal goes out.
            viewModel.metroPreferences.reset()
            viewModel.refreshChannel.send(Unit)
        }
    }
}
