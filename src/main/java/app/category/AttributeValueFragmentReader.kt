/*
 * Exposes Mapper.fromReader as a function value for APIs that expect reader functions.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object AttributeValueFragmentReader : Function1<ResponseReader, AttributeValueFragment> {
  override fun invoke(reader: ResponseReader) = AttributeValueFragment.Mapper.fromReader(reader)
}
