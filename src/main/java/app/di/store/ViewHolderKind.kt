/*
 * Declares the view holder kinds, of which there is one.
 */
package app.di.store

enum class ViewHolderKind {
    VIRTUAL_MAKRO_ARTICLE
}
