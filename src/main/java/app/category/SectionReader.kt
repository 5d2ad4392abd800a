/*
 * Wraps ElasticPriceFragment.invoke as a lambda that takes a ResponseReader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val SectionReader = { reader: ResponseReader -> ElasticPriceFragment.invoke(reader) }
