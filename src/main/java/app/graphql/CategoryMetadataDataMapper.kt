/*
 * Builds CategoryMetadataQuery.Data by reading its one root object, getCategoryById, through
 * UserDataReader. If that object is absent or null, the non-null assertion throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryMetadataDataMapper : ResponseFieldMapper<CategoryMetadataQuery.Data> {
  override fun map(responseReader: ResponseReader): CategoryMetadataQuery.Data {
    val getCategoryById = responseReader.readObject<CategoryMetadataQuery.GetCategoryById>(
        CategoryMetadataQuery.Data.RESPONSE_FIELDS[0], UserDataReader)!!
    return CategoryMetadataQuery.Data(getCategoryById)
  }
}
