/*
 * Wraps MediaFragment.invoke as a lambda that takes a ResponseReader, so it can be passed to
 * reader calls.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val AmountReader = { reader: ResponseReader -> MediaFragment.invoke(reader) }
