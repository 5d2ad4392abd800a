package app.cip

suspend fun downloadCipsOnStart(cipService: CipService) {
    // The Boolean from getCips is dropped; it always returns true anyway.
    cipService.getCips() // get cips on start
}
