/*
 * Builds a GetFilterByCategoryKeyQuery.GetCategoryByKey from a response reader. It reads a string
 * at index 0 and, through FragmentsMapper, a nested EsFilter object at index 1; a missing value in
 * either field throws from !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CreditModuleMapper :
  Lambda<GetFilterByCategoryKeyQuery.GetCategoryByKey>(1),
  (ResponseReader) -> GetFilterByCategoryKeyQuery.GetCategoryByKey {
  override fun invoke(reader: ResponseReader): GetFilterByCategoryKeyQuery.GetCategoryByKey {
    val fields = GetFilterByCategoryKeyQuery.GetCategoryByKey.FIELDS

    val name0 = reader.readString(fields[0])!!

    val name1 = reader.readObject<GetFilterByCategoryKeyQuery.EsFilter>(fields[1], FragmentsMapper)!!

    return GetFilterByCategoryKeyQuery.GetCategoryByKey(name0, name1)
  }
}
