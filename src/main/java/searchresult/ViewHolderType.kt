package searchresult

/**
 * There is one constant, so every value is the search result holder.
 */
enum class ViewHolderType {
    SEARCH_RESULT_VIEW_HOLDER
}
