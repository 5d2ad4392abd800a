package app.error

import app.translation.TranslationSource
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow

/**
 * The translated message of a failed call: timeouts (ordinals 25 and 26) get the timeout message,
 * every other code the connection message (written from its caller: the function was missing).
 */
fun TranslationSource.message(code: ErrorType): Flow<String> = streamTranslation(
    if (code.ordinal == 25 || code.ordinal == 26) "error.timeout.snackbar" else "t_connection_universal_title"
)
