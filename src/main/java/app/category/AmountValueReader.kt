/*
 * Wraps MediaFragment.invoke the same way AmountReader does, as a lambda that takes a
 * ResponseReader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val AmountValueReader = { reader: ResponseReader -> MediaFragment.invoke(reader) }
