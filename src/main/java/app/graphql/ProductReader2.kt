package app.graphql

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Indices 0 to 4 follow GetCategoryById.FIELDS order. parent may be null, while name, typename and
 * childrenConnection are asserted non-null.
 */
object ProductReader2 : Function1<ResponseReader, GetCategoryByIdQuery.GetCategoryById> {
    override fun invoke(reader: ResponseReader): GetCategoryByIdQuery.GetCategoryById =
        GetCategoryByIdQuery.GetCategoryById(
            typename = reader.readString(GetCategoryByIdQuery.GetCategoryById.FIELDS[0])!!,
            idCategory = NullChecks.getNonNull(reader, GetCategoryByIdQuery.GetCategoryById.FIELDS[1]),
            name = reader.readString(GetCategoryByIdQuery.GetCategoryById.FIELDS[2])!!,
            parent = reader.readObject(GetCategoryByIdQuery.GetCategoryById.FIELDS[3], NodeReader2),
            childrenConnection = reader.readObject(GetCategoryByIdQuery.GetCategoryById.FIELDS[4], ListWrapperMapper)!!
        )
}
