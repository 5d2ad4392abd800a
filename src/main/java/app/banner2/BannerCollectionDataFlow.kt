package app.banner2

/**
 * Loads a category's banner collections, by its key when one is given, else by its id (written
 * from its caller, BannerCollectionFragment: the function was missing).
 */
fun dataFlow(viewModel: BannerCollectionViewModel, shareId: Int, categoryKey: String?) =
    viewModel.getData(shareId, categoryKey)
