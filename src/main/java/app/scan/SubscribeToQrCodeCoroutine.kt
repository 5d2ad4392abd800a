/*
 * Resolves a shared cart from a QR code and either joins the user to it or reports that none was
 * found.
 */
package app.scan

suspend fun ScanViewModel.subscribeToQrCodeCoroutine(qrCode: String) {
    val sharedCart = getSharedCartByQRCode(qrCode, getSharedCartByQRUseCase, sharedCartService, sharedCartEvents)

    // A null lookup result emits the not-found key and does nothing further.
    if (sharedCart == null) {
        this._openCartTitle.emit("t_shopping_list_not_found")
    } else {
        addUserToSharedCartFromQR(
            addUserToSharedCartUseCase,
            tenantConfig,
            updateSharedCartUseCase,
            sharedCartService,
            sharedCart,
            sharedCartUpdates,
            sharedCartEvents
        )
    }
}
