package app.caldazo

class SetupAdapterFetchCoroutine(
    private val fragment: CaldaZoFragment
) {
    /**
     * Forwards a favourite toggle for the given id to the favourites view model.
     */
    suspend operator fun invoke(id: String, isFavorite: Boolean): Any? {
        return CaldaZoFragment.getFavoritesViewModel(fragment).onFavoriteClicked(id, isFavorite)
    }
}
