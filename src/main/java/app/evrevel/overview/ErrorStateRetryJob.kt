/*
 * Clears the shared cart service's cache and does nothing else.
 */
package app.evrevel.overview

suspend fun errorStateRetry(viewModel: SharedCartOverviewViewModel) {
    viewModel.sharedCartService.clearCache()
}
