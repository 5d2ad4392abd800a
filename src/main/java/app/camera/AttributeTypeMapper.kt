package app.camera

/**
 * Helpers for the enums that the code keeps as their numbers (1 to the count of constants).
 */
object AttributeTypeMapper {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
