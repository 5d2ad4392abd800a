package app.evrevel.overview

suspend fun errorStateRetry(viewModel: EvreVelOverviewViewModel) {
    // Retry only clears the service cache; nothing reloads here directly.
    viewModel.evreVelService.clearCache()
}
