/*
 * Turns one GetCategoryById response object into its data class by reading five fields in
 * RESPONSE_FIELDS order. It hands the nested parent to CategoryByIdParentReader and the children
 * connection to ListWrapperMapper.
 */
package app.graphql

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Indices 0 to 4 follow GetCategoryById.RESPONSE_FIELDS order. parent may be null, while name, typename and
 * childrenConnection are asserted non-null.
 */
object CategoryByIdReader : Function1<ResponseReader, GetCategoryByIdQuery.GetCategoryById> {
    /**
     * Implementing Function1 lets this object be passed wherever a (ResponseReader) ->
     * GetCategoryById function is expected; each `!!` on a missing field throws
     * NullPointerException.
     */
    override fun invoke(reader: ResponseReader): GetCategoryByIdQuery.GetCategoryById =
        GetCategoryByIdQuery.GetCategoryById(
            __typename = reader.readString(GetCategoryByIdQuery.GetCategoryById.RESPONSE_FIELDS[0])!!,
            id_category = NullChecks.getNonNull(reader, GetCategoryByIdQuery.GetCategoryById.RESPONSE_FIELDS[1]),
            name = reader.readString(GetCategoryByIdQuery.GetCategoryById.RESPONSE_FIELDS[2])!!,
            parent = reader.readObject(GetCategoryByIdQuery.GetCategoryById.RESPONSE_FIELDS[3], CategoryByIdParentReader),
            childrenConnection = reader.readObject(GetCategoryByIdQuery.GetCategoryById.RESPONSE_FIELDS[4], ListWrapperMapper)!!
        )
}
