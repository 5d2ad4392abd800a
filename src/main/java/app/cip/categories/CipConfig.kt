/*
 * Holds the fixed key passed to the category main-info use case.
 */
package app.cip.categories

class CipConfig {
    val categoriesKey: String = "categories"
}
