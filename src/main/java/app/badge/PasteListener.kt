package app.badge

/**
 * Hears a paste into an EditTextMonitor (written from its callers: the interface was missing).
 */
fun interface PasteListener {
    fun onPaste()
}
