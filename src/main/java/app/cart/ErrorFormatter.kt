package app.cart

import cart.DeviceError

/**
 * Writes a device error kept as its number (0 for none) into an operation's toString (written from
 * its caller).
 */
object ErrorFormatter {
    fun appendError(error: Int, builder: StringBuilder, suffix: String) {
        builder.append(if (error == 0) null else DeviceError.values()[error - 1]).append(suffix)
    }
}
