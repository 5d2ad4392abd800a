/*
 * Holds one invoice from a GraphQL response, with its store and a page summary of its items, and
 * writes it back through marshaller(). Every class here keeps a companion fields array that the
 * marshaller and the field mappers index by position, so an array's order and every fields[n] use
 * must change together. The marshaller nests one ResponseFieldMarshaller per object field: the
 * invoice, then Store, then Items with PageInfo inside it.
 */
package invoice

import app.model.filter.FieldType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
data class InvoiceFragment(
    val __typename: String,
    val id: String,
    val sales: Double,
    val salesInclVat: Double,
    val timeCreate: Any,
    val store: Store,
    val items: Items,
) {
    /**
     * Writes the fragment back field by field, as Apollo 2 writes it (it was missing).
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // Index 1 is declared with forCustomType, so the cast to CustomTypeField holds; if that
        // entry were changed to another field kind, this cast would throw ClassCastException.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeDouble(fields[2], sales)
        writer.writeDouble(fields[3], salesInclVat)
        // TimeCreate is held as Any and passed unchanged to the custom writer for the UNIXTIME
        // type at index 4.
        writer.writeCustom(fields[4] as ResponseField.CustomTypeField, timeCreate)
        // Store is written through its own marshaller and indexes Store.fields, not the invoice's
        // fields.
        writer.writeObject(fields[5], ResponseFieldMarshaller.invoke { w ->
            w.writeString(Store.fields[0], store.__typename)
            w.writeCustom(Store.fields[1] as ResponseField.CustomTypeField, store.id)
            w.writeString(Store.fields[2], store.name)
        })
        writer.writeObject(fields[6], ResponseFieldMarshaller.invoke { w ->
            w.writeString(Items.fields[0], items.__typename)
            // PageInfo sits inside Items, so it gets a third-level marshaller indexed by
            // PageInfo.fields.
            w.writeObject(Items.fields[1], ResponseFieldMarshaller.invoke { p ->
                p.writeString(PageInfo.fields[0], items.pageInfo.__typename)
                p.writeInt(PageInfo.fields[1], items.pageInfo.itemCount)
            })
        })
    }

    data class Store(val __typename: String, val id: String, val name: String) {
        companion object {
            /**
             * The mappers read by index: 0 typename, 1 Id as a CustomTypeField, 2 Name. Keep this order.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("Id", "Id", emptyMap(), false, FieldType.ID, emptyList()),
                ResponseField.forString("Name", "Name", emptyMap(), false, emptyList())
            )
        }
    }

    data class Items(val __typename: String, val pageInfo: PageInfo) {
        companion object {
            /**
             * Index 1 is the PageInfo object that ItemsFieldMapper reads with PageInfoFieldMapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("PageInfo", "PageInfo", emptyMap(), false, emptyList())
            )
        }
    }

    data class PageInfo(val __typename: String, val itemCount: Int) {
        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("ItemCount", "ItemCount", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * The Items entry carries arguments first = "1" and after = null; only the typename and
         * PageInfo of that field are kept in Items.
         */
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("Id", "Id", null, false, FieldType.ID, null),
            ResponseField.forDouble("Sales", "Sales", null, false, null),
            ResponseField.forDouble("SalesInclVat", "SalesInclVat", null, false, null),
            ResponseField.forCustomType("TimeCreate", "TimeCreate", null, false, FieldType.UNIXTIME, null),
            ResponseField.forObject("Store", "Store", null, false, null),
            ResponseField.forObject("Items", "Items", mapOf(
                Pair("first", "1"),
                Pair("after", null),
            ), false, null)
        )
    }
}
