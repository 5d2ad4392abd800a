/*
 * Looks up the contacts tied to a scanned card and chooses the next step: error handling on
 * failure, direct login for one or a chosen contact, or user selection when several exist and none
 * is chosen.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import app.result2.Result
import kotlinx.coroutines.launch

/**
 * Retrieve user contact(s) associated with the scanned card.
 * Should [getCardUsersUseCase] return multiple and no [selectedContactId] be given, [screenState] is set to show login options.
 *
 */
fun CardLoginViewModel.getUsersByCard(cardId: String, selectedContactId: Int?) {
    viewModelScope.launch {
        when (val result = getCardUsersUseCase(cardId)) {
            is Result.Failure -> {
                finishLoading()
                trackEvent(
                    mapOf(
                        "action" to "getCardUsersUseCase error" + ": " + result.code,
                        "cardId" to cardId
                    )
                )
                handleErrorCode(result.code)
                return@launch
            }

            is Result.Success -> {
                val userContacts = result.value

                if (userContacts != null) {
                    // The card id is stored only after a successful lookup returns a list, before
                    // any login or selection step.
                    this@getUsersByCard.cardId = cardId
                    if (userContacts.isNotEmpty()) {
                        // With several contacts, selectedContactId decides: e.g. contacts 5 and 7
                        // with id 7 log in as 7, while id 9 shows a system error.
                        if (userContacts.size > 1) {
                            if (selectedContactId != null) {
                                val selectedUser =
                                    userContacts.find { it.contactId == selectedContactId }

                                if (selectedUser != null) {
                                    handleContactLogin(selectedUser, selectedContactId)
                                } else {
                                    showSystemError()
                                    finishLoading()
                                }

                            } else {
                                // No contact was chosen, so the whole list is offered for picking.
                                cardUsersFlow.value = userContacts
                                screenState.value = LoginScreenState.USER_SELECT
                                finishLoading()
                            }
                        } else {
                            // A single contact logs in directly, and selectedContactId is passed
                            // on without being checked against it.
                            handleContactLogin(userContacts.first(), selectedContactId)
                        }
                    } else {
                        // An empty list emits a translation key as the error event.
                        errorEvents.emit("t_error_card_users")
                        finishLoading()
                    }
                }
            }
        }
    }
}
