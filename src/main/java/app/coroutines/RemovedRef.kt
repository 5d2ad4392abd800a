/*
 * Wraps a node to mark it as removed; it prints as Removed[node].
 */
package app.coroutines

internal class RemovedRef(@JvmField val ref: Node) {
    override fun toString(): String = "Removed[$ref]"
}
