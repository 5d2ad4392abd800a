package providers

import app.result3.Resource
import app.translation.TranslationSource
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow
import util.errorResourceFlow

/**
 * The error state of a failed load, under the name that the view models call: util's
 * errorResourceFlow.
 */
fun errorFlow(translator: TranslationSource, code: ErrorType): Flow<Resource<Nothing>> =
    errorResourceFlow(translator, code)
