/*
 * Login options carry distinct bit values, with None as zero, and allOptions collects every
 * constant.
 */
package app.belnenor

import java.util.EnumSet

enum class SmartLoginOption(val bitValue: Long) {
    None(0),
    Enabled(1),
    RequireConfirm(2);

    companion object {
        val allOptions: EnumSet<SmartLoginOption> = EnumSet.allOf(SmartLoginOption::class.java)
    }
}
