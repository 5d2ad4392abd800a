/*
 * Maps the repository's observed users to a flag that is true while any user exists.
 */
package app.cardlogin2

import androidx.lifecycle.ViewModel
import app.subscription.UserRepository
import kotlinx.coroutines.flow.map

class CardLoginPromptViewModel(userRepository: UserRepository): ViewModel() {
    val loggedInFlow = userRepository.observeUsers().map {
        it.isNotEmpty()
    }
}
