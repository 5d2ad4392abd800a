package selvanex

suspend fun SelvaNexViewModel.storagePermissionsDeniedAction() {

    val vm = this
    val storagePermissionEvents = vm.storagePermissionEvents

    // Dropped with no collector; otherwise suspends until every collector receives it.
    storagePermissionEvents.emit(Unit)
}
