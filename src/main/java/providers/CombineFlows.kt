package providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * One flow of the emissions of both (the function was missing: written from its callers, which
 * reload on a change of either the watchdog subscription or the favourites).
 */
fun combineFlows(first: Flow<Any>, second: Flow<Any>): Flow<Any> = merge(first, second)
