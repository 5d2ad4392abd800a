/*
 * Turns a response reader on a businessesMetadata object into
 * GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata. It reads __typename, then hands the
 * same reader to CategoryMetadataFragment's mapper for the fragment fields.
 */
package app.graphql

import app.category.CategoryMetadataFragment
import com.apollographql.apollo.api.internal.ResponseReader

public object BusinessesMetadataMapper :
  Function1<ResponseReader,
  GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata> {
  public override fun invoke(reader: ResponseReader): GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata {
    val FIELDS = GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata.RESPONSEFIELDS
    val __typename = reader.readString(FIELDS[0])!!
    // Both reads end in !!, so a missing typename or fragment throws NullPointerException instead
    // of building a partial object.
    val categoryMetadataFragment = reader.readFragment(
        GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata.Fragments.RESPONSEFIELDS[0]) {
      CategoryMetadataFragment.mapper.fromReader(it)
    }!!
    return GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata(__typename = __typename,
        fragments = GetCategoryMetadataByCategoryKeyQuery.BusinessesMetadata.Fragments(categoryMetadataFragment
        = categoryMetadataFragment))
  }
}
