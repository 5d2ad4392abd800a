package app.coupon.collection

/** A character as a string, as the coupon rows prefix their discount with it (written from its caller: the class was missing). */
object CharStrings {
    fun of(char: Char): String = char.toString()

    /** The translation keys of the card log-in's texts under the code field (written from their caller). */
    const val SMS_CODE_SENT_DESCRIPTION = "t_sms_code_sent_description"
    const val SENT_DESCRIPTION_EMAIL = "t_sent_description_email"
}
