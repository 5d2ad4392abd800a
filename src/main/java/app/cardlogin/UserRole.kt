package app.cardlogin

/**
 * The role of a card's user, which decides how its card is scanned; unknown until it is resolved
 * (written from ScanCardFragment: the class was missing).
 */
sealed interface UserRole {
    object Unknown : UserRole
    object TeacherRole : UserRole
}

/** The kind of card that the scanner asks for. */
enum class ScanRequestType {
    TEACHER,
    STUDENT
}
