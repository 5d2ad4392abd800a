/*
 * Declares a refresh and a suspending request for meetings between two ISO dates with an optional
 * status, returning a batch response.
 */
package app.meetings.remote

import app.price.grpc.DiscountProto

interface MeetingRemoteSource {
    fun refresh()
    suspend fun requestMeeting(
        startDateIso: String,
        endDateIso: String,
        status: String?
    ): DiscountProto.ApiResponse.BatchResponse
}
