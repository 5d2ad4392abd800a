/*
 * Lists the view types for contact rows; only one exists.
 */
package app.cardholder

enum class CardHolderViewType {
    CARD_HOLDER_VIEW_HOLDER
}
