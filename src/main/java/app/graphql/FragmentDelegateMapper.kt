/*
 * Exposes CategoryMetadataFragment.mapper as a function value, and each call builds one fragment
 * from the reader.
 */
package app.graphql

import app.category.CategoryMetadataFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentDelegateMapper : Function1<ResponseReader, CategoryMetadataFragment> {
  override fun invoke(reader: ResponseReader): CategoryMetadataFragment = CategoryMetadataFragment.mapper.fromReader(reader)
}
