package app.model2

/**
 * No range check: zero or negative width and height are stored as given.
 */
class Dimensions(
    val width: Int,
    val height: Int
)
