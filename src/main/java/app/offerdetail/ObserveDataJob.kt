/*
 * Keeps the watchdog icon in step with isFavoriteFlow. Each emitted value picks either the filled
 * or the bordered notification drawable and sets it on the icon.
 */
package app.offerdetail

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.quarirel.mojemetrosk.R

internal class ObserveDataJob(
    private val fragment: IndividualOfferDetailFragment
) {
    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled. Each value
     * reads the fragment's binding and requireContext, which throws if the fragment is not
     * attached.
     */
    suspend fun observeData() {
        fragment.viewModel.isFavoriteFlow.collect {
            val view = fragment.binding.watchdogIcon
            val context = fragment.requireContext()
            val drawableRes = if (it) {
                R.drawable.ic_notification
            } else {
                R.drawable.ic_notification_border
            }
            // resolve through the theme first, fall back to the plain resource
            val drawable: Drawable? = try {
                val value = TypedValue()
                // If drawableRes does not resolve as a theme attribute, resourceId stays 0.
                // getDrawable then throws Resources.NotFoundException, and the catch loads
                // drawableRes directly.
                context.theme.resolveAttribute(drawableRes, value, true)
                val resourceId = value.resourceId
                ContextCompat.getDrawable(context, resourceId)
                    ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
            } catch (e: Resources.NotFoundException) {
                ContextCompat.getDrawable(context, drawableRes)
            }
            view.setImageDrawable(drawable)
        }
    }

}
