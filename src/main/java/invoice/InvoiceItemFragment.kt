package invoice

import app.model.filter.FieldType
import q3.p_2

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
                p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                p_2.d_2("Id", "Id", emptyMap(), false, emptyList(), FieldType.ID),
                p_2(p_2.e_2.STRING, "Name", "Name", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Man is the only entry passed true, and man is the only nullable property.
         */
        val fields = arrayOf(
            p_2.g.h("__typename", "__typename", false),
            p_2.g.b("Id", "Id", null, false, FieldType.ID),
            p_2.g.c("Sales", "Sales", null, false),
            p_2.g.g("Article", "Article", null, false),
            p_2.g.h("Man", "Man", true)
        )
    }
}
