package app.points

/**
 * The kind of a points movement, which sets the icon, colours and invoice line of its row
 * (written from PointsViewHolder, its only reader: the class was missing).
 */
enum class MovementType {
    IMMEDIATE,
    PENDING,
    OFFLINE,
    SPECIAL,
    DISCOUNT,
}
