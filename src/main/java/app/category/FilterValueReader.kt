/*
 * Wraps AttributeValueFragment.fromReader as a lambda that takes a ResponseReader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val FilterValueReader = { reader: ResponseReader -> AttributeValueFragment.fromReader(reader) }
