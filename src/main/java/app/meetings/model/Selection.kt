/*
 * Selection has three variants sharing an Int kind; EmptySelection fixes it at 0.
 */
package app.meetings.model

sealed class Selection(open val kind: Int) {
    class EmptySelection protected constructor() : Selection(0)

    class SingleSelection(kind: Int) : Selection(kind)

    class RangedSelection(kind: Int, val weight: Double) : Selection(kind)
}
