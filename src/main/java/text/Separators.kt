package text

/** Whether a character separates the items of a typed list, as a trailing one is trimmed (written from its caller: the function was missing). */
fun separator(char: Char): Boolean = char == ','
