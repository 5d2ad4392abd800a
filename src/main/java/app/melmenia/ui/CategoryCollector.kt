/*
 * Applies each MediaEntry from the category flow to the fragment's card. It makes the card
 * visible, shows insets.left as the count and loads the media thumbnail into the icon with a theme
 * placeholder. It reads the fragment's binding on every emission.
 */
package app.melmenia.ui

import android.view.View
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector
import ui.binding2.CipApprovedBinding
import app.search.MediaEntry

internal class CategoryCollector(private val fragment: AssortmentFragment) :
    FlowCollector<MediaEntry> {
    override suspend fun emit(value: MediaEntry) {
        with(fragment.binding as CipApprovedBinding) {
            categoryVerticalView.root.visibility = View.VISIBLE
            // A missing insets or left value shows an empty count rather than "null".
            categoryVerticalView.count.text = (value.insets?.left)?.toString().orEmpty()
            categoryVerticalView.card.visibility = View.VISIBLE

            value.media?.let {
                categoryVerticalView.categoryVerticalIcon.visibility = View.VISIBLE
                QuariRelGlide.loadThumbnailDefault(
                    fragment.requireContext(),
                    categoryVerticalView.categoryVerticalIcon,
                    R.attr.placeHolderCategory,
                    it
                )
            }
        }
    }
}
