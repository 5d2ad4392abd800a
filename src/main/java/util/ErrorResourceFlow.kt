package util

import app.result3.Resource
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import errorstate.ErrorStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The error state that a failed load shows, its texts translated: timeouts (COMMAND_TIME_OUT, CONNECTION_TIMEOUT)
 * get the timeout message, every other code the connection message (written from its callers: the
 * function was missing).
 */
fun errorResourceFlow(translator: TranslationSource, code: ErrorType): Flow<Resource<Nothing>> = flow {
    val title = when (code.ordinal) {
        ErrorType.ErrorCode.COMMAND_TIME_OUT.ordinal, ErrorType.ErrorCode.CONNECTION_TIMEOUT.ordinal -> "error.timeout.snackbar"
        else -> "t_connection_universal_title"
    }
    val button = "t_try_again"
    emit(
        Resource.Error(
            ErrorStateData(
                R.drawable.img_empty_state,
                translator.fetchTranslation(title) ?: title,
                "",
                translator.fetchTranslation(button) ?: button
            )
        )
    )
}
