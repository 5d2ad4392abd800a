/*
 * Wraps ElasticMediaFragment.read as a lambda that takes a ResponseReader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val ValueListReader = { reader: ResponseReader -> ElasticMediaFragment.read(reader) }
