package app.model.route

/**
 * Data holder which contains route data that was returned by a visualization operation.
 * This data includes the latitude and longitude of all route segments. In addition, statistical
 * information pertaining to the entire route is available
 */
class RouteSummary {
    /** Gets the start time of the route  */
    var startTime: Long = 0

    /** Gets the latitude at which the route started  */
    var startLatitude = 0.0

    /** Gets the end time of the route  */
    var endTime: Long = 0

    /** Gets the duration of the route  */
    var duration: Long = 0

    /** Gets the root route label  */
    var label: String? = null

    /** Gets the speed during the route  */
    var speed = 0.0

    /** Gets the number of steps taken  */
    var stepCount: Long = 0

    /** Gets the number of pauses in the route  */
    var pauseCount: Long = 0

    /** Gets the maximum speed during the route  */
    var maxSpeed = 0.0

    /** Gets the average speed during the route  */
    var averageSpeed = 0.0

    /** Gets the overall distance traveled  */
    var totalDistance = 0.0

    /** Sets/gets the flag that indicated if the route has completed  */
    var isFinished: Boolean = false

    /** Gets the lap count  */
    var lapCount: Long = 0

    /**
     * Gets the elevation gain during the route.
     */
    var elevationGain = 0.0

    /**
     * Gets the estimated calories burnt by the user over the duration of the route.
     */
    var calories = 0.0

    /**
     * List  of route segments that make up the entire route
     */
    var segments = ArrayList<RouteSegment>()
}
