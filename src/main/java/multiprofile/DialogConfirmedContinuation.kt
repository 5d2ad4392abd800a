/*
 * Logs in the profile of a confirmed card on the view model's scope and reports the outcome: a
 * failure sends a title key to titleEvents, a success signals cardSelectEvents.
 */
package multiprofile

import androidx.lifecycle.viewModelScope
import app.cardcollection.CardCollectionItem
import kotlinx.coroutines.launch
import app.result2.Result

internal fun MultiProfileCardCollectionViewModel.dialogConfirmed(item: CardCollectionItem) {
    viewModelScope.launch {
        cardClickEvents.emit(true)
        val result = multiProfileLogInUseCase(item.itemId)
        // Cleared before the result is checked, so the busy flag resets whichever branch follows.
        cardClickEvents.emit(false)
        when (result) {
            is Result.Failure -> {
                // Error codes at ordinals 25 and 26 are reported as a timeout.
                val titleValue: String = when (result.code.ordinal) {
                    25, 26 -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                titleEvents.emit(titleValue)
            }
            is Result.Success -> cardSelectEvents.emit(Unit)
            else -> Unit
        }
    }
}
