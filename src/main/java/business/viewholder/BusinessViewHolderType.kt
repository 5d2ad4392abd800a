/*
 * Names the business row layouts; the V2–V4 entries are further variants.
 */
package business.viewholder

enum class BusinessViewHolderType {
    BUSINESS_SELECTABLE_VIEW_HOLDER,
    BUSINESS_SELECTABLE_VIEW_HOLDER_V2,

    BUSINESS_VIEW_HOLDER,
    BUSINESS_VIEW_HOLDER_V2,
    BUSINESS_VIEW_HOLDER_V3,
    BUSINESS_VIEW_HOLDER_V4,
}
