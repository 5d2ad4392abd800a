/*
 * Collects button text translations and emits each one as a full ErrorStateData, joining the
 * stored imageId with the fixed title and description; unlike ErrorStateFlow, it adds no Resource
 * wrapper.
 */
package errorstate

import kotlinx.coroutines.flow.FlowCollector

internal class TranslatedErrorStateCollector<T> constructor(
    val upstream: FlowCollector<Any?>,
    val errorData: ErrorStateData,
    val title: String,
    val description: String,
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        return upstream.emit(
            ErrorStateData(
                imageId = errorData.imageId,
                title = title,
                description = description,
                buttonText = value as String
            )
        )
    }

}
