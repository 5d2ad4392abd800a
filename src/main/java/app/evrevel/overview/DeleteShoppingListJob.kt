/*
 * Emits on deleteListChannel when the shared cart service is ready, otherwise on listStateChannel.
 */
package app.evrevel.overview

suspend fun deleteShoppingList(viewModel: SharedCartOverviewViewModel) {
    if (viewModel.sharedCartService.isReady()) viewModel.deleteListChannel.emit(Unit)
    else viewModel.listStateChannel.emit(Unit)
}
