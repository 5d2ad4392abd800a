package app.identity2

import java.io.Serializable

/**
 * Serializable item that exposes a label.
 */
interface Labeled : Serializable {
    /** Label of the item. */
    val label: String
}
