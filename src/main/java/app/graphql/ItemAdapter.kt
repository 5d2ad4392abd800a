/*
 * Builds a SearchResultFragment from a response reader, reading the typename, a custom-typed id, a
 * name string, a title and an index. The name string is turned into an int constant by comparing
 * it with EnumNames.kindName of each value from AttributeTypeMapper.values(4), and unmatched names
 * become 4. Every read is forced non-null with !!.
 */
package app.graphql

import app.camera.AttributeTypeMapper
import app.category.SearchResultFragment
import app.search.labels.EnumNames
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
object ItemAdapter : Function1<ResponseReader, SearchResultFragment> {
    override fun invoke(responseReader: ResponseReader): SearchResultFragment {
        val reader = responseReader
        val fields = SearchResultFragment.FIELDS
        var contentType1: Int
        val typename = reader.readString(fields[0])!!
        val idItem = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val indexOwnerName = reader.readString(fields[2])!!
        // The first candidate whose name matches wins and ends the loop, and 0 serves as the
        // not-found marker.
        val kinds = AttributeTypeMapper.values(4)
        contentType1 = 0
        for (value in kinds) {
            val it = value
            if (EnumNames.kindName(it) == indexOwnerName) {
                contentType1 = it
                break
            }
        }
        // Names that match no constant fall back to the last one
        if (contentType1 == 0) contentType1 = 4
        val kind = contentType1
        val title = reader.readString(fields[3])!!
        val index = reader.readString(fields[4])!!
        return SearchResultFragment(typename, idItem, kind, title, index)
    }
}
