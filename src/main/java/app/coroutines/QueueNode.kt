/*
 * Queue entry with an owner segment and an action. isEarlierThan orders two nodes by their owners'
 * ids and returns false if either node has no owner.
 */
package app.coroutines

internal abstract class QueueNode {
    abstract fun getOwner(): Segment<*>?
    abstract fun perform(`object`: Any?): Any?

    fun isEarlierThan(t: QueueNode): Boolean {
        val segment = getOwner() ?: return false
        val segmentToo = t.getOwner() ?: return false
        return segment.id < segmentToo.id
    }

    override fun toString(): String {
        return "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
    }
}
