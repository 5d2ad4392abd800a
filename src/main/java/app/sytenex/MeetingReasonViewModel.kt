/*
 * Holds the chosen NotificationReason as observable state, null until one is picked, and passes
 * one-off reason events through a channel exposed as a flow.
 */
package app.sytenex

import androidx.lifecycle.ViewModel
import app.api.graphql.NotificationReason
import app.lastactivity.ui.FlagState
import app.preferences.PreferencesStore
import app.subscription.UserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class MeetingReasonViewModel(
    internal val userRepository: UserRepository,
    internal val metroPreferences: PreferencesStore,
    internal val config: FlagState
) : ViewModel() {

    /**
     * Null means no reason chosen yet, which isReasonSelected reports as false.
     */
    internal val mutableState = MutableStateFlow<NotificationReason?>(null)
    val state = mutableState.asStateFlow()

    /**
     * This is a rendezvous channel, so each send suspends until a collector takes the event, and
     * each event reaches only one collector.
     */
    internal val eventChannel = Channel<NotificationReason>()
    val events = eventChannel.receiveAsFlow()

    // True once a reason has been selected
    val isReasonSelected: Flow<Boolean> = mutableState.map { it != null }
}
