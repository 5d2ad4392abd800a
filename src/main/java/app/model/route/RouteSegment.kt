package app.model.route

/**
 * One segment of a route (the class was missing: written from its caller, RouteSummary's list of
 * segments, of which the bonus program screen shows one row each).
 */
class RouteSegment
