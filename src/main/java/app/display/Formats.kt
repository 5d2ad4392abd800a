package app.display

import app.crashreport.CrashReporter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Text formats for dates, times, prices and masked contact data.
 */
object Formats {

    /**
     * Keeps the first and last characters of the part before "@" and the whole domain, and masks the
     * letters and digits in between. A null email, or a local part shorter than two characters, is
     * reported to CrashReporter and yields an empty string.
     */
    fun maskEmail(email: String?): String {
        val split = email?.split("@")
        val firstChar = split?.get(0)?.get(0).toString()
        val mask = if (split?.get(0)?.let { it.length >= 2 } == true) {
            val replacableString = split?.get(0)?.substring(1, split[0].length - 1)
            // Only ASCII letters and digits become '*', so dots, dashes and other symbols keep their
            // place.
            java.util.regex.Pattern.compile("[a-zA-Z0-9]")
                .matcher(replacableString)
                .replaceAll("*")
        } else {
            CrashReporter.recordException(Exception("Email $email not handled"), null)
            return ""
        }
        val lastChar = split?.get(0)?.get(split[0].length - 1).toString()
        val domain = split?.get(1)
        return "%s%s%s@%s".format(firstChar, mask, lastChar, domain ?: "")
    }

    /**
     * Masks every digit except the last three characters, e.g. "+420123456789" gives "+*********789".
     * A null or blank phone gives "".
     */
    fun maskPhone(phone: String?): String {
        var mask = ""
        var lastChar = ""

        if(phone != null && phone.isNotBlank()) {
            val replacableString = phone.substring(0, phone.length.minus(3))
            mask = java.util.regex.Pattern.compile("[0-9]")
                .matcher(replacableString)
                .replaceAll("*")

            lastChar = phone.substring(phone.length - 3, phone.length)
        }

        return "%s%s".format(mask, lastChar)
    }

    /**
     * Wall-clock time is always taken in Europe/Prague, whatever the device zone; only text such as
     * month names follows the device locale. A null date gives null.
     */
    fun formatDate(date: Long?, format: String = "d.M.yyyy"): String? {
        return date?.let {
            val instant = Instant.ofEpochMilli(date)
            val dateTime = LocalDateTime.ofInstant(instant, ZoneId.of("Europe/Prague"))
            val formatLocaleDate = DateTimeFormatter.ofPattern(format).withLocale(Locale.getDefault())

            dateTime.format(formatLocaleDate)
        }
    }

    /**
     * The time in Prague in the given format, d.M.yyyy HH:mm unless one is given (written from its
     * callers: the member was missing).
     */
    fun formatTimestamp(date: Long, format: String = "d.M.yyyy HH:mm"): String = formatDate(date, format)!!

    /**
     * For example, 0L gives "1.1.1970 01:00", because Prague was UTC+1 then.
     */
    fun formatDateTime(date: Long): String {
        val format = "d.M.yyyy HH:mm"
        val instant = Instant.ofEpochMilli(date)
        val dateTime = LocalDateTime.ofInstant(instant, ZoneId.of("Europe/Prague"))
        val formatLocaleDate = DateTimeFormatter.ofPattern(format).withLocale(Locale.getDefault())

        return dateTime.format(formatLocaleDate)
    }

    /**
     * 24-hour clock in Europe/Prague time. A null time gives null.
     */
    fun formatTime(time: Long?): String? {
        return time?.let {
            val instant = Instant.ofEpochMilli(time)
            val time = LocalDateTime.ofInstant(instant, ZoneId.of("Europe/Prague"))
            val formatLocaleTime = DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())

            time.format(formatLocaleTime)
        }
    }

    fun formatDateDefault(date: Long?): String? {
        return formatDate(date, "d.M.yyyy")
    }

    @JvmStatic
    fun formatInteger(number: Long): String {
        val form = NumberFormat.getIntegerInstance(Locale.getDefault())
        if (form is DecimalFormat) {
            // The symbols come from a fresh DecimalFormat for the default locale.
            val decimalFormatSymbols = DecimalFormat().decimalFormatSymbols
            form.decimalFormatSymbols = decimalFormatSymbols
        }
        return form.format(number)
    }

    /**
     * actualCurrency is used verbatim as the symbol text. At least two fraction digits are always
     * shown.
     */
    fun formatCurrency(number: Double?, actualCurrency: String): String {
        val form = NumberFormat.getCurrencyInstance(Locale.getDefault())
        if (form is DecimalFormat) {
            form.minimumFractionDigits = 2
            val decimalFormatSymbols = DecimalFormat().decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = actualCurrency
            form.decimalFormatSymbols = decimalFormatSymbols
            if (number == null) {
                // Missing price: a formatted placeholder with its digits shown as dashes
                return form.format(22.22).replace("2", "-")
            }
            return form.format(number)
        }
        return form.format(number)
    }

    /**
     * 12.0 is shown without decimals, while 12.5 is shown as 12.50. Setting the maximum equal to the
     * minimum rounds 12.345 to two places.
     */
    fun formatPrice(number: Double?, actualCurrency: String): String {
        val form = NumberFormat.getCurrencyInstance(Locale.getDefault())
        if (form is DecimalFormat) {
            if (number == null) {
                val decimalFormatSymbols = DecimalFormat().decimalFormatSymbols
                decimalFormatSymbols.currencySymbol = actualCurrency
                form.decimalFormatSymbols = decimalFormatSymbols
                form.minimumFractionDigits = 2
                form.maximumFractionDigits = form.minimumFractionDigits
                // Missing price: a formatted placeholder with its digits shown as dashes
                return form.format(22.22).replace("2", "-")
            }
            val decimalFormatSymbols = DecimalFormat().decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = actualCurrency
            form.decimalFormatSymbols = decimalFormatSymbols
            // Whole amounts are shown without decimals
            form.minimumFractionDigits = if (floor(number) == number) 0 else 2
            form.maximumFractionDigits = form.minimumFractionDigits
            return form.format(number)
        }
        return form.format(number)
    }

    /**
     * Keeps null as null instead of formatting it.
     */
    fun formatDateTimeOrNull(dateTime: Long?) = if (dateTime == null) null else formatDateTime(dateTime)
}

/**
 * An amount with the currency's symbol, as [Formats.formatPrice] shows it (written from its callers:
 * the member was missing).
 */
fun Double.formatAmount(currency: String): String = Formats.formatPrice(this, currency)

/**
 * The day of the time in Prague, d.M.yyyy (written from its callers: the member was missing).
 */
fun Long.toDate(): String = Formats.formatDateDefault(this)!!

/**
 * The day of the time, d.M.yyyy, or "" for none (written from its caller, the virtual banner's
 * validity: the member was missing).
 */
fun Long?.format(): String = Formats.formatDateDefault(this).orEmpty()
