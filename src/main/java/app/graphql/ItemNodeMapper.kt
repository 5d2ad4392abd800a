/*
 * Builds an Item from a response reader out of the string at Item.FIELDS[0] and an
 * ItemFragmentMapper fragment; the !! makes both required.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import item.Item

object ItemNodeMapper : Function1<ResponseReader, Any> {
    override fun invoke(reader: ResponseReader): Any {

        return Item(
            reader.readString(Item.FIELDS[0])!!,
            Item.Fragments(
                reader.readFragment(Item.Fragments.FIELDS[0], ItemFragmentMapper)!!
            )
        )

    }

}
