package app.parcel

/**
 * Hears each change of a keypad's text (written from its callers: the interface was missing).
 */
fun interface TextChangeListener {
    fun onTextChanged(text: String)
}
