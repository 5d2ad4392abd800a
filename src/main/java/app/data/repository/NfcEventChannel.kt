package app.data.repository

import app.meetings.api.MeetingSyncSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A thin wrapper around a [MutableSharedFlow] to pass a signal around modules
 * in the application in a simple way. The signal is the Unit object, so no
 * data is passed across modules.
 */
class NfcEventChannel : MeetingSyncSource {

    /**
     * With replay = 1 the last signal is kept, so a collector that starts after refresh() still
     * receives one Unit.
     */
    private val channel = MutableSharedFlow<Unit>(replay = 1)

    override suspend fun refresh() {
        channel.emit(Unit)
    }

    override fun observeChanges(): Flow<Unit> = channel
}
