package errorstate

import app.result3.Resource
import app.translation.TranslationSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The given error state with its title, description and button text translated, as an error
 * Resource; each new translation of one of them emits the state again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun TranslationSource.errorState(state: ErrorStateData): Flow<Resource<Nothing>> =
    ErrorStateFlow(
        streamTranslation(state.title).transformLatest<String, Any?> { title ->
            TranslateErrorStateFlatMapLatest(this@errorState, state)(this, title)
        } as Flow<ErrorStateData>
    ) as Flow<Resource<Nothing>>
