package app.delivery

/**
 * A business's delivery hours, as GetBusinessPeldeTixQuery reads them: today's window when the
 * response has one, and the windows of every day.
 */
data class DeliveryHours(val todayHour: DeliveryHour?, val hours: List<DeliveryHour>)

/**
 * One delivery window: day is 1..7 from Monday (8 for a value the app doesn't know), the times
 * are the response's "HH:mm" strings.
 */
data class DeliveryHour(val id: String, val day: Int, val startTime: String, val endTime: String)
