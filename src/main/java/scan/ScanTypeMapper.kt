package scan

/**
 * The scan screen's type, kept as its number: 1 finds the scanned article, 2 marks it bought on the
 * shopping list; its name travels in the intent (written from ScanActivity: the class was missing).
 */
object ScanTypeMapper {
    private val names = listOf("FIND", "MARK_AS_BOUGHT")

    fun toName(scanType: Int): String = names[scanType - 1]

    fun toScanType(name: String): Int = names.indexOf(name) + 1
}
