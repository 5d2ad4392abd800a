/*
 * Forwards each MediaEntry's translated name for key upstream, falling back to its label when that
 * key is missing.
 */
package app.categories.ui

import app.search.MediaEntry
import kotlinx.coroutines.flow.FlowCollector

internal class KeyedNameCollector<T>(
    private val upstream: FlowCollector<String>,
    private val key: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit((value as MediaEntry).translatedNames[key] ?: value.label)
    }

}
