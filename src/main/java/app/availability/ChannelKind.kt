package app.availability

/**
 * Inverted kinds carry the base code plus 100, e.g. SECONDARY is 1 and SECONDARY_INVERTED is 101.
 * ACCENT, SUCCESS and WARNING are TextChip's colour kinds (added from it: the enum lacked them).
 */
enum class ChannelKind(val code: Int) {
    PRIMARY(0), PRIMARY_INVERTED(100),
    SECONDARY(1), SECONDARY_INVERTED(101),
    SPECIAL(2), SPECIAL_INVERTED(102),
    RED(3), RED_INVERT(103),
    ACCENT(4), SUCCESS(5), WARNING(6)
}
