/*
 * Defines two constants, distinguishing a plain shared user holder from a selectable one.
 */
package app.evrevel.viewholders

enum class SharedViewHolderType {
    SHARED_USER_VIEW_HOLDER,
    SHARED_USER_SELECTABLE_VIEW_HOLDER
}
