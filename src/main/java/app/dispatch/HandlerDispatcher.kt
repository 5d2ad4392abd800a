package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Handler-backed main dispatcher with delayed execution support.
 */
internal sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay
