/*
 * Pairs a Venue with a CouponApplyResult that may be null.
 */
package app.model2

class VenueSchedule(
    val venue: Venue,
    val schedule: CouponApplyResult?
)
