package invoice

import app.model.filter.FieldType
import com.apollographql.apollo.api.ResponseField
data class InvoiceItemFragment(
    val __typename: String,
    val id: String,
    val sales: Double,
    val article: Article,
    val man: String?,
) {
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
        /**
         * Man is the only entry passed true, and man is the only nullable property.
         */
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("Id", "Id", null, false, FieldType.ID, null),
            ResponseField.forDouble("Sales", "Sales", null, false, null),
            ResponseField.forObject("Article", "Article", null, false, null),
            ResponseField.forString("Man", "Man", null, true, null)
        )
    }
}
