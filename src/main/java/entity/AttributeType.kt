package entity

/**
 * The kinds of an autosuggest result as the search list's row tells them apart, by the numbers
 * that the autosuggest's reader gives them (app.search.labels.EnumNames: 1 an article, 2 a
 * category, 3 a keyword within a category). Written from its caller, SearchResultViewHolder: the
 * class was missing.
 */
object AttributeType {
    const val ENTRANCE = 1
    const val CATEGORY = 2
    const val STATION = 3
}
