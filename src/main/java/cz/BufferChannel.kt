package cz

import kotlinx.coroutines.channels.Channel

class BufferChannel(capacity: Int) {
    val channel = Channel<Unit>(capacity)
}
