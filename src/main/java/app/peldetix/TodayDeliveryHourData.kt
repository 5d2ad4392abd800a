/*
 * Holds the text and time strings that the delivery hour widget displays.
 */
package app.peldetix

data class TodayDeliveryHourData(
  val text: String,
  val time: String,
)
