/*
 * Declares a suspending check of whether a business is available on a date.
 */
package app.meetings.remote

interface AvailabilityChecker {
    suspend fun checkAvailable(businessId: String, date: String): Boolean
}
