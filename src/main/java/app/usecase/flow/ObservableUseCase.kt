package app.usecase.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose state is one flow, observed on its dispatcher when invoked (written from its
 * implementer, AppStateObserver, and its caller, MileViaWidgetViewModel: the class was missing).
 */
abstract class ObservableUseCase<T>(private val dispatcher: CoroutineDispatcher) {

    abstract fun observeState(): Flow<T?>

    operator fun invoke(): Flow<T?> = observeState().flowOn(dispatcher)
}
