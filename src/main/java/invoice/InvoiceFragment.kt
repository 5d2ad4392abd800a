package invoice

import app.model.filter.FieldType
import q3.p_2

data class InvoiceFragment(
    val __typename: String,
    val id: String,
    val sales: Double,
    val salesInclVat: Double,
    val timeCreate: Any,
    val store: Store,
    val items: Items,
) {
    data class Store(val __typename: String, val id: String, val name: String) {
        companion object {
            /**
             * The mappers read by index: 0 typename, 1 Id as a d_2 field, 2 Name. Keep this order.
             */
            val fields = arrayOf(
                p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                p_2.d_2("Id", "Id", emptyMap(), false, emptyList(), FieldType.ID),
                p_2(p_2.e_2.STRING, "Name", "Name", emptyMap(), false, emptyList())
            )
        }
    }

    data class Items(val __typename: String, val pageInfo: PageInfo) {
        companion object {
            val fields = arrayOf(
                p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                p_2(p_2.e_2.OBJECT, "PageInfo", "PageInfo", emptyMap(), false, emptyList())
            )
        }
    }

    data class PageInfo(val __typename: String, val itemCount: Int) {
        companion object {
            /**
             * PageInfoFieldMapper reads index 1 as ItemCount, so the order must stay fixed.
             */
            val fields = arrayOf(
                p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                p_2(p_2.e_2.INT, "ItemCount", "ItemCount", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Items is requested with first = 1 and no after cursor, so only one item of the first
         * page is asked for. TimeCreate is typed UNIXTIME, while timeCreate stays Any.
         */
        val fields = arrayOf(
            p_2.g.h("__typename", "__typename", false),
            p_2.g.b("Id", "Id", null, false, FieldType.ID),
            p_2.g.c("Sales", "Sales", null, false),
            p_2.g.c("SalesInclVat", "SalesInclVat", null, false),
            p_2.g.b("TimeCreate", "TimeCreate", null, false, FieldType.UNIXTIME),
            p_2.g.g("Store", "Store", null, false),
            p_2.g.g("Items", "Items", mapOf(
                Pair("first", "1"),
                Pair("after", null),
            ), false)
        )
    }
}
