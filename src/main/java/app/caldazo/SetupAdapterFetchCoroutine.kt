/*
 * Exposes the favorites view model's onFavoriteClicked as a suspend (id, isFavorite) callback and
 * returns its Result unchanged.
 */
package app.caldazo

import app.result2.Result

class SetupAdapterFetchCoroutine(
    private val fragment: IndividualOffersFragment
) : suspend (String, Boolean) -> Result<Unit> {
    override suspend operator fun invoke(id: String, isFavorite: Boolean): Result<Unit> {
        return IndividualOffersFragment.getFavoritesViewModel(fragment).onFavoriteClicked(id, isFavorite)
    }
}
