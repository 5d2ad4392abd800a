package parsing

/**
 * The comma-separated ids of a stored value as a list (written from its caller, the CIP's category
 * info, which sends the selected business this way).
 */
fun String.parseList(): List<String> = split(",")
