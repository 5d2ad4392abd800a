package app.languagedialog

import app.result2.Result
import app.result3.Resource
import core.result.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import util.errorResourceFlow

/**
 * Coroutine function to load the language policy.
 * It initiates a new event to fetch the policy data and handles the result,
 * emitting either success or error states to the UI.
 *
 * @receiver [CoroutineScope] The coroutine scope in which this function is executed.
 * @param viewModel The [ChangeLanguageDialogViewModel] that contains the logic and state for the language policy.
 */
internal fun CoroutineScope.loadPolicy(
    viewModel: ChangeLanguageDialogViewModel
) {
    // Launching the coroutine to handle language event and fetch the policy
    launch {
        // Using flatMapLatest to switch to the result flow of the latest emitted event
        viewModel.languageEvents.flatMapLatest {
            // Invoke the use case to fetch the policy data
            viewModel.privacyPolicyUseCase.invoke(Unit).let { policy ->
                // Emit the result depending on success or failure
                when (policy) {
                    is Result.Failure -> errorResourceFlow(
                        viewModel.translator, policy.code
                    )  // Emit error state if the fetch fails

                    is Result.Success -> {
                        // Validate and transform the data if successful
                        val languages = policy.value
                        // Null and empty lists both become an UNKNOWN error, so Success always
                        // holds at least one item.
                        if (languages.isNullOrEmpty()) {
                            // The translator turns the error code into the error state the UI
                            // shows.
                            errorResourceFlow(
                                viewModel.translator, ErrorType.ErrorCode.UNKNOWN
                            )  // Emit error if no languages are available
                        } else {
                            // Only each entry's code is kept, in order; three policy entries yield
                            // three LanguageItem objects.
                            flowOf(
                                Resource.Success(
                                    languages.map { LanguageItem(it.country) }
                                )
                            )  // Emit success state with the list of languages
                        }
                    }
                }
            }
        }.collect {
            // Each result overwrites the state. A new event cancels the previous fetch through
            // flatMapLatest, so only the latest event's outcome lands here.
            viewModel.languageState.value = it  // Update the state with the result of the fetch
        }
    }
    // Triggering the event to start loading the policy
    launch { viewModel.languageEvents.emit(Unit) }
}
