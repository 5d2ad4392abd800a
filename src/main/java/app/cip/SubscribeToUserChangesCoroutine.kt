package app.cip

/**
 * userId is unused; every user change triggers the same refetch.
 */
suspend fun subscribeToUserChanges(cipService: CipService, userId: Long) {
    cipService.getCips() // get cips on user change
}
