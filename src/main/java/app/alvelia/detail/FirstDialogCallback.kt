/*
 * Empty lambda passed to dialogs by DialogEventCollector; calling it does nothing.
 */
package app.alvelia.detail

internal val FirstDialogCallback: () -> Unit = {}
