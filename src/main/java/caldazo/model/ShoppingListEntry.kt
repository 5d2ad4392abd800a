/*
 * Article model for a shopping list entry whose article id is its id; selection is a separate
 * mutable list of prices, empty until assigned.
 */
package caldazo.model

import article.ArticleItem
import app.mapper.Price
import app.mapper.VariantAttribute
import app.media4.ElasticMedia

class ShoppingListEntry(

    val id: String,

    val name: String,

    val code: String,

    val description: String,

    val checked: Boolean,

    val categories: List<String>,

    val items: List<Price>,

    val sortOrder: List<VariantAttribute>,

    val tags: List<ElasticMedia>
) : ArticleItem {

    override fun getArticleId(): String {
        return id
    }

    var selection = listOf<Price>()
}
