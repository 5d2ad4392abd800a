package app.parcel

/**
 * Hears whether a counter holds an entered count (written from its callers: the interface was
 * missing).
 */
fun interface CountChangeListener {
    fun onCountChanged(changed: Boolean)
}
