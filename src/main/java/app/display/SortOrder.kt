/*
 * Names three orderings: by relevance, by ascending price and by descending price.
 */
package app.display

enum class SortOrder {
    RELEVANCE,
    PRICE_ASC,
    PRICE_DESC
}
