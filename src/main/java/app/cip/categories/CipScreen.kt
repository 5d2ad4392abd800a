/*
 * The three screens the activity switches between through FragmentSwitcher.
 */
package app.cip.categories

enum class CipScreen {
    FILTER,
    PAGING_CIP,
    FILTERED_DATA
}
