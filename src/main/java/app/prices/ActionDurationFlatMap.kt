package app.prices

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

/**
 * For every action text, combines it with the latest label, starting with an empty label.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<String>.typeTextFlow(
    labels: Flow<String>,
    duration: ObjectRef<Long?>,
    isShort: BooleanRef,
): Flow<String> =
    flatMapLatest { action ->
        labels
            .onStart { actionDurationInnerContinuation() }
            .actionDurationFlow(action, duration, isShort)
    }
