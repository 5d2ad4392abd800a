package app.type

/**
 * The kind of a filter attribute, as the data server's schema names it (written from its reader in
 * FilterAttributeFragment: the class was missing). Its number (1 to 3, app.camera.AttributeTypeMapper)
 * is the selection mode of app.search.FilterGroup: a vertical list, an inline one, and a kind this
 * app does not know, shown as a list.
 */
enum class FilterAttributeType(val rawValue: String) {
    LIST("LIST"),
    INLINE("INLINE"),
    UNKNOWN__("UNKNOWN__")
}
