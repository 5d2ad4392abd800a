/*
 * Emits one storage-permission signal, which permissionDialogFlow turns into a translated dialog
 * model.
 */
package selvanex

suspend fun EditSharedCartViewModel.storagePermissionsDeniedAction() {

    storagePermissionEvents.emit(Unit)
}
