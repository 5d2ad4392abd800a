/*
 * Holds two NFC flags and a text, with no behaviour of its own.
 */
package multiprofile

data class NfcData(
    val isNfcEnabled: Boolean,
    val cardHasNfc: Boolean,
    val nfcText: String
)
