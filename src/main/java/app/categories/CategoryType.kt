package app.categories

/**
 * The kind of a my-offers category that CategoryCountViewModel loads (written from its caller: the
 * enum was missing).
 */
enum class CategoryType {
    OFFER,
    PROMOTION,
    STORE,
    NAN
}
