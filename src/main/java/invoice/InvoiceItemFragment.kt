/*
 * Holds one invoice line from a GraphQL response, with its nested Article, and writes it back
 * through marshaller(). The marshaller and ArticleFieldMapper index the companion fields arrays by
 * position, so each array's order fixes what every fields[n] means. Article is written through its
 * own nested marshaller using Article.fields.
 */
package invoice

import app.model.filter.FieldType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
data class InvoiceItemFragment(
    val __typename: String,
    val id: String,
    val sales: Double,
    val article: Article,
    val man: String?,
) {
    /**
     * Writes the fragment back field by field, as Apollo 2 writes it (it was missing).
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // Index 1 is declared with forCustomType for the ID type, so the cast to CustomTypeField
        // holds while that order is kept.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeDouble(fields[2], sales)
        // Index 3 is the Article object, written field by field with Article.fields indices 0 to
        // 2.
        writer.writeObject(fields[3], ResponseFieldMarshaller.invoke { w ->
            w.writeString(Article.fields[0], article.__typename)
            w.writeCustom(Article.fields[1] as ResponseField.CustomTypeField, article.id)
            w.writeString(Article.fields[2], article.name)
        })
        // Man is the only nullable property, and its ResponseField at index 4 is the only one
        // declared optional, so a null man is written as is.
        writer.writeString(fields[4], man)
    }

    data class Article(val __typename: String, val id: String, val name: String) {
        companion object {
            /**
             * ArticleFieldMapper relies on this index order and casts index 1 to CustomTypeField.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("Id", "Id", emptyMap(), false, FieldType.ID, emptyList()),
                ResponseField.forString("Name", "Name", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("Id", "Id", null, false, FieldType.ID, null),
            ResponseField.forDouble("Sales", "Sales", null, false, null),
            ResponseField.forObject("Article", "Article", null, false, null),
            ResponseField.forString("Man", "Man", null, true, null)
        )
    }
}
