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
             * ArticleFieldMapper relies on this index order and casts index 1 to d_2.
             */
            val fields = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.CustomTypeField("Id", "Id", emptyMap(), false, emptyList(), FieldType.ID),
                ResponseField(ResponseField.Type.STRING, "Name", "Name", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Man is the only entry passed true, and man is the only nullable property.
         */
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", false),
            ResponseField.forCustomType("Id", "Id", null, false, FieldType.ID),
            ResponseField.forDouble("Sales", "Sales", null, false),
            ResponseField.forObject("Article", "Article", null, false),
            ResponseField.forString("Man", "Man", true)
        )
    }
}
