package app.domain.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case that observes a flow on its dispatcher (written from its callers: the class was
 * missing).
 */
abstract class FlowUseCase(private val dispatchers: CoroutineDispatcher) {

    abstract fun getDeviceSettingsFlow(): Flow<*>

    fun observe(): Flow<*> = getDeviceSettingsFlow().flowOn(dispatchers)
}
