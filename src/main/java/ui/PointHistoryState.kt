/*
 * Holds the display-ready totals and an optional list of entries.
 */
package ui

import app.points.PointsHistoryItem

class PointHistoryState(
    val totalCollectedPoints: String,
    val spentPoints: String,
    val points: List<PointsHistoryItem>?,
)
