package app.data

/**
 * The AlveLia campaign's two links of a member's status: its picture (first) and its full rules
 * (second) (written from its readers, the home screen's mapping: the class was missing).
 */
class DataPair(
    val first: String,
    val second: String
)
