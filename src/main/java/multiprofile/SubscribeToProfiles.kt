/*
 * Keeps uiState in step with the signed-in users' profiles. It reloads them when the users change
 * or on a card-select event, at most once per second.
 */
package multiprofile

import androidx.lifecycle.viewModelScope
import app.result.Result
import extensions.throttleFirst
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal fun MultiProfileCardCollectionViewModel.subscribeToProfiles() {
    viewModelScope.launch {
        // Emitted before combine starts collecting, and combine produces nothing until both of its
        // sources have emitted.
        cardSelectEvents.emit(Unit)
        combine(
                cardSelectEvents.throttleFirst(1000L),
                userRepository.observeUsers()
        ) { _, authenticatedUser ->
            if (authenticatedUser.isEmpty()) {
                // When there are no users, uiState becomes Empty and getProfilesUseCase is not
                // called.
                return@combine Result.Empty()
            }
            when (val result = getProfilesUseCase(Unit)) {
                is app.result2.Result.Success -> updateSelectedProfile(result.value.orEmpty(), authenticatedUser.first().userId)
                is app.result2.Result.Failure -> refreshedUiState()
            }
        }.catch {
            // After an error the upstream flow ends, so this refreshed state is the last value and
            // later events are not handled.
            emit(refreshedUiState())
        }.collect {
            uiState.value = it
        }
    }
}
