/*
 * Input for the opening-hours views: seven day labels, the tab title, the entries and the
 * closed-day text.
 */
package business

import model.LabelState

data class OpeningHoursData(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String,
    val title: String,
    val openingHours: List<LabelState>,
    val closed: String)
