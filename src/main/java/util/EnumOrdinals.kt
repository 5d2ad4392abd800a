package util

/**
 * An enum kept as its number (1 to the count of constants) has the ordinal one less.
 */
object EnumOrdinals {
    fun ordinal(value: Int): Int = value - 1
}
