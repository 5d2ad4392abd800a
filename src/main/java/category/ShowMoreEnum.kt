package category

/**
 * Which of the two products buttons a category screen shows (written from its caller,
 * SimpleCategoryActivity: the class was missing).
 */
enum class ShowMoreEnum {
    DISABLED,
    ENABLED,
}
