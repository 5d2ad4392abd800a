/*
 * Builds a Category from a response reader by reading three fields in FIELDS order; any null
 * value, a null list or a null list element throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryAdapter : (ResponseReader) -> Category {
    override fun invoke(reader: ResponseReader) = Category(
        reader.readString(Category.FIELDS[0])!!,
        reader.readObject(Category.FIELDS[1], CategoryParentReader)!!,
        reader.readList(Category.FIELDS[2], CategoryChildReader)!!.map { it!! }
    )
}
