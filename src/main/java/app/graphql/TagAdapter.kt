/*
 * Builds a GetCategoryById from a response reader: the typename string plus the object read
 * through FilterSectionEsFilterMapper. A null in either field throws NullPointerException at !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object TagAdapter : Function1<ResponseReader, GetFilterSectionByCategoryIdQuery.GetCategoryById> {
    override fun invoke(responseReader: ResponseReader): GetFilterSectionByCategoryIdQuery.GetCategoryById {
        val reader = responseReader
        val fields = GetFilterSectionByCategoryIdQuery.GetCategoryById.FIELDS
        return GetFilterSectionByCategoryIdQuery.GetCategoryById(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], FilterSectionEsFilterMapper)!!
        )
    }
}
