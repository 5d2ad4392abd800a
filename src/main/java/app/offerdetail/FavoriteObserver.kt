/*
 * Swaps the favorite icon whenever isWatchdogFlow emits, choosing the on or off theme attribute
 * and resolving it to a drawable.
 */
package app.offerdetail

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.quarirel.mojemetrosk.R

internal class FavoriteObserver(
    val fragment: IndividualOfferDetailFragment
){
    suspend operator fun invoke() {
        fragment.viewModel.isWatchdogFlow.collect {
            fragment.binding.favoriteIcon.setImageDrawable(
                fragment.requireContext().let { context ->
                    val attr = if (it) { R.attr.iconFavoriteOn } else { R.attr.iconFavoriteOff }
                    // Resolve the themed drawable, falling back to the raw id when it cannot be resolved
                    try {
                        val value = TypedValue()
                        // The boolean result is ignored; if the attribute is missing, resourceId
                        // stays 0 and getDrawable raises Resources.NotFoundException, which sends
                        // control to the catch.
                        context.theme.resolveAttribute(attr, value, true)
                        val resourceId = value.resourceId
                        // A null drawable is not caught here and escapes collect as
                        // IllegalArgumentException.
                        ContextCompat.getDrawable(context, resourceId)
                            ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
                    } catch (e: Resources.NotFoundException) {
                        ContextCompat.getDrawable(context, attr)
                    }
                }
            )
        }
    }
}
