package article

/**
 * An article as the lists of last seen and related articles hold it: known by its item id.
 */
interface ArticleItem {
    val itemId: String get() = getArticleId()

    /** The article models of the GraphQL mappers (app.mapper) give their id by this name. */
    fun getArticleId(): String = itemId
}
