package app.scan

/**
 * Emits the scanned barcode, if there is one, to the view model's flow.
 */
suspend fun newBarcodeScannedCoroutine(barcode: String?, viewModel: ScanViewModel) {
    // A null barcode emits nothing; a non-null one goes to errorEvents.
    barcode?.let { barcodeValue ->
        viewModel.errorEvents.emit(barcodeValue)
    }
}
