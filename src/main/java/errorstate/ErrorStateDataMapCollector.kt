/*
 * Turns each translated description from upstream into an error screen with the stored imageId,
 * the given title and an empty buttonText, and emits it wrapped in Resource.Error.
 */
package errorstate

import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStateDataMapCollector<T> constructor(
    val upstream: FlowCollector<Any?>,
    val errorData: ErrorStateData,
    val title: String
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        return ErrorStateData(
            imageId = errorData.imageId,
            title = title,
            description = value as String
        ).let { emit: ErrorStateData ->
            upstream.emit(Resource.Error<Any>(emit))
        }
    }

}
