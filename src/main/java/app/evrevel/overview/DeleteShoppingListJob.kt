package app.evrevel.overview

suspend fun deleteShoppingList(viewModel: EvreVelOverviewViewModel) {
    // Deletes only when the service is ready; otherwise signals list state.
    if (viewModel.evreVelService.isReady()) viewModel.deleteListChannel.emit(Unit)
    else viewModel.listStateChannel.emit(Unit)
}
