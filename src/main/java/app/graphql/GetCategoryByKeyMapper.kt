package app.graphql

import app.category.ContactCategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads GetContactCategoryByKeyQuery's category, which the query names by this reader (the first
 * commit held here a second copy of GetCategoryByKeyMapperHolder, the persons query's reader, under
 * a query name no file holds). Its parent is PriceReader's, its children CategoryNodeReader's.
 */
object GetCategoryByKeyMapper : Function1<ResponseReader, GetContactCategoryByKeyQuery.GetCategoryByKey> {
    override fun invoke(reader: ResponseReader): GetContactCategoryByKeyQuery.GetCategoryByKey {
        val fields = GetContactCategoryByKeyQuery.GetCategoryByKey.FIELDS
        // Only the parent may be null; a missing __typename, id or connection throws.
        return GetContactCategoryByKeyQuery.GetCategoryByKey(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1])!!,
            reader.readObject(fields[2], PriceReader),
            reader.readObject(fields[3], CategoryNodeReader)!!
        )
    }

}

/** The children's page info: its item count is asked for only with itemCount. */
object ChildrenPageInfoReader : (ResponseReader) -> GetContactCategoryByKeyQuery.PageInfo {
    override fun invoke(reader: ResponseReader) = GetContactCategoryByKeyQuery.PageInfo(
        reader.readString(GetContactCategoryByKeyQuery.PageInfo.FIELDS[0])!!,
        reader.readInt(GetContactCategoryByKeyQuery.PageInfo.FIELDS[1])
    )
}

/** One child category, its ContactCategoryFragment read by the fragment's own reader. */
object ChildrenEdgeReader : (ResponseReader.ListItemReader) -> GetContactCategoryByKeyQuery.Edge {
    override fun invoke(item: ResponseReader.ListItemReader) = item.readObject { reader ->
        GetContactCategoryByKeyQuery.Edge(
            reader.readString(GetContactCategoryByKeyQuery.Edge.FIELDS[0])!!,
            reader.readObject(GetContactCategoryByKeyQuery.Edge.FIELDS[1]) { nodeReader ->
                GetContactCategoryByKeyQuery.Node(
                    nodeReader.readString(GetContactCategoryByKeyQuery.Node.FIELDS[0])!!,
                    GetContactCategoryByKeyQuery.Node.Fragments(
                        nodeReader.readFragment(GetContactCategoryByKeyQuery.Node.Fragments.FIELDS[0]) { ContactCategoryFragment.read(it) }!!
                    )
                )
            }!!
        )
    }
}
