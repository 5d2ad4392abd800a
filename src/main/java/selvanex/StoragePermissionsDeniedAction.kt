package selvanex

suspend fun SelvaNexViewModel.storagePermissionsDeniedAction() {

    // Dropped with no collector; otherwise suspends until every collector receives it.
    storagePermissionEvents.emit(Unit)
}
