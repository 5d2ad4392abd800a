package scan

/**
 * The code the scan screen reads, kept as its number: 1 a shopping list's QR code, 2 an article's
 * EAN; its name travels in the intent (written from ScanActivity: the class was missing).
 */
object BarcodeFormatMapper {
    private val names = listOf("QR", "EAN")

    fun toName(barcodeFormat: Int): String = names[barcodeFormat - 1]

    fun toBarcodeFormat(name: String): Int = names.indexOf(name) + 1
}
