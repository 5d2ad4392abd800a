/*
 * Pairs each of three detail kinds with an integer; the items and the key default to empty.
 */
package business.ui

class BusinessDetailSection(val items: List<Pair<DetailType, Int>> = emptyList(), val apiKey: String = "") {
    enum class DetailType {
        BUSINESS_DETAIL_DESCRIPTION,
        BUSINESS_DETAIL_OPENING_HOURS,
        BUSINESS_DETAIL_MAP
    }
}
