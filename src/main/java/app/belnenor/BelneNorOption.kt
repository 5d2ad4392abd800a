package app.belnenor

import java.util.EnumSet

/**
 * Enabled and RequireConfirm use distinct bits; None sets no bit.
 */
enum class BelneNorOption(val bitValue: Long) {
    None(0),
    Enabled(1),
    RequireConfirm(2);

    companion object {
        val allOptions: EnumSet<BelneNorOption> = EnumSet.allOf(BelneNorOption::class.java)
    }
}
