package app.scan

suspend fun ScanViewModel.subscribeToQrCodeCoroutine(qrCode: String) {
    val evreVel = getEvreVelByQRCode(qrCode, getEvreVelByQRUseCase, evreVelService, evreVelEvents)

    // A null cart means the QR code matched no shared cart, so the user is added only when one was
    // found.
    if (evreVel == null) {
        this._openCartTitle.emit("t_shopping_list_not_found")
    } else {
        addUserToEvreVelFromQR(
            addUserToEvreVelUseCase,
            tenantConfig,
            updateEvreVelUseCase,
            evreVelService,
            evreVel,
            evreVelUpdates,
            evreVelEvents
        )
    }
}
