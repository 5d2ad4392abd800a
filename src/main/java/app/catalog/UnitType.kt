/*
 * Three unit kinds, each labelled with its own constant name.
 */
package app.catalog

enum class UnitType(val label: String) {
    Piece("Piece"), Package("Package"), Unit("Unit")
}
