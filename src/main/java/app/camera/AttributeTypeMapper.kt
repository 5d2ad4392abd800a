package app.camera

/**
 * Helpers for the enums that the code keeps as their numbers (1 to the count of constants).
 */
object AttributeTypeMapper {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun areEqual(first: Int, second: Int): Boolean = first == second

    /**
     * The position of the constant with the given number, from 0.
     */
    @JvmStatic
    fun ordinal(number: Int): Int = number - 1

    @JvmStatic
    fun toIndex(number: Int): Int = number - 1

    /**
     * The hash of a constant kept as its number.
     */
    @JvmStatic
    fun hashOf(number: Int): Int = number
}
