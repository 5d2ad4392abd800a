package article

/**
 * An article as the lists of last seen and related articles hold it: known by its item id.
 */
interface ArticleItem {
    val itemId: String
}
