package category

/**
 * Which list a category screen shows under its banner (written from its caller,
 * SimpleCategoryActivity: the class was missing).
 */
enum class FilterCategoryEnum {
    ENABLED,
    ALL_FILTERS,
}
