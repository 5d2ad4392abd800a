/*
 * Sets the holder's favorite button icon to match a Boolean favorite state, leaving the drawing to
 * MediaItemMapper.
 */
package app.evrevel.viewholders

import media.MediaItemMapper

class FavoriteStateUpdater(
    private val holder: SharedCartItemViewHolder,
) {
    suspend operator fun invoke(favorite: Boolean) {
        val favoriteButton = this.holder.binding.sharedCartItemFavorite
        MediaItemMapper.updateFavoriteIcon(
            favoriteButton,
            favorite,
        )
    }
}
