/*
 * Bundles a ViewerCalculation and a ServerConfig into one read-only holder.
 */
package app.viewers

class ViewerSnapshot(
    val calculation: ViewerCalculation,
    val settings: ServerConfig
)
