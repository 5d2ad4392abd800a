package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryMapper : Function1<ResponseReader.ListItemReader, GetContactCategoryByIdQuery.Edge?> {

    /**
     * The nullable cast lets a null edge through without throwing.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): GetContactCategoryByIdQuery.Edge? =
        reader.readObject(CategoryMainInfoDataReader)
}

/**
 * One edge of a contact category's children: its node is read by CategoryFragmentListReader (the
 * edge's reader that CategoryMapper names; no file held it).
 */
object CategoryMainInfoDataReader : (ResponseReader) -> GetContactCategoryByIdQuery.Edge {
    override fun invoke(reader: ResponseReader): GetContactCategoryByIdQuery.Edge = GetContactCategoryByIdQuery.Edge(
        reader.readString(GetContactCategoryByIdQuery.Edge.FIELDS[0])!!,
        reader.readObject(GetContactCategoryByIdQuery.Edge.FIELDS[1], CategoryFragmentListReader)!!
    )
}
