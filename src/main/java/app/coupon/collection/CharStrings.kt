package app.coupon.collection

/** A character as a string, as the coupon rows prefix their discount with it (written from its caller: the class was missing). */
object CharStrings {
    fun of(char: Char): String = char.toString()
}
