package source

/**
 * Where a category screen takes its category from (written from its caller, SimpleCategoryActivity:
 * the class was missing).
 */
sealed class CategorySource {
    /** The category of the given key; the id where one is known. */
    data class ByKey(val id: Int?, val key: String) : CategorySource()
}
