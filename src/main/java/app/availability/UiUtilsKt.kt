/*
 * Small standalone UI helpers: translated dialog text and count labels, starting and stopping
 * shimmer on a layout that may be null, intents that open email, the dialer and this app's
 * settings page, a short vibration, and trimming one trailing separator character. They share no
 * state.
 */
package app.availability

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import app.catalog.TaxMode
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import text.separator
import app.translation.TranslationSource

/**
 * Three translation lookups run one after another; the log-out title is also used as the positive
 * button text.
 */
suspend fun TranslationSource.getLogOutDialog(): BasicDialogModel {
    val title = fetchTranslation("general.log_out")
    val body = fetchTranslation("general.log_out.dialog_message")
    val positiveText = title
    val negativeText = fetchTranslation("t_cancel")
    return BasicDialogModel(
        title = title,
        message = body,
        positiveButtonText = positiveText,
        negativeButtonText = negativeText
    )
}

fun getProductCount(productCount: Int?, translator: TranslationSource): Flow<String> {
    // A null count falls to the else branch, as do 0 and negative counts: 0 picks t_product_5_plus
    // and 3 picks t_product_2_4.
    val key = when {
        productCount == 1 -> "t_product_1"
        productCount in 2..4 -> "t_product_2_4"
        else -> "t_product_5_plus"
    }
    // Each emitted translation is formatted with the count in front, so a count of 3 and the text
    // "items" gives "3 items"; a null count prints as 0.
    return translator.streamTranslation(key).map { String.format("%d %s", productCount ?: 0, it) }
}

fun getKey(priceTaxType: TaxMode): String =
    when (priceTaxType) {
        TaxMode.WithTax -> "t_with_tax"
        TaxMode.WithOutTax -> "t_without_tax"
    }


fun clearShimmer(layout: ShimmerFrameLayout?) {
    layout?.setShimmer(null)
    layout?.stopShimmer()
}

fun sendEmail(context: Context, email: String, subject: String?, text: String?) {
    // The mailto: selector limits the apps that can handle the send to email clients, while the
    // ACTION_SEND intent carries the recipient, subject and body.
    val selectorIntent = Intent(Intent.ACTION_SENDTO)
    selectorIntent.data = Uri.parse("mailto:")
    val emailIntent = Intent(Intent.ACTION_SEND)
    val mailTo = arrayOf(email)
    // Subject and body are added only when they are non-null.
    subject?.let {
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    text?.let {
        emailIntent.putExtra(Intent.EXTRA_TEXT, text)
    }
    emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo)
    emailIntent.selector = selectorIntent
    context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
}

fun dialPhone(context: Context, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    context.startActivity(intent)
}

fun openAppSettings(context: Context) {
    Intent().also { intent ->
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Points the settings screen at this app's own package.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}

fun startShimmer(layout: ShimmerFrameLayout?) {
    if (layout != null) {
        // Auto-start covers a later window attach, and the explicit start covers a layout that is
        // already attached. A null layout does nothing.
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setAutoStart(true)
            .build()
        layout.setShimmer(shimmer)
        layout.startShimmer()
    }
}

fun vibrate(context: Context?) {
    // A null context, or a service that is not a Vibrator, leaves vibrator null and nothing
    // vibrates.
    val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    // Both branches vibrate for 100 ms; API 26 and later need a VibrationEffect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator?.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator?.vibrate(100)
    }
}

fun String.trimTrailingSeparator(): String {
    if (this.isEmpty()) return this
    // Drops at most one last character, and only when separator accepts it; an empty string is
    // returned unchanged.
    return if (!separator(last())) this else substring(0, length - 1)
}
