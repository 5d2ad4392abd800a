/*
 * Empty lambda passed to dialogs by EventDialogCollector; calling it does nothing.
 */
package app.alvelia.detail

internal val ThirdDialogCallback: () -> Unit = {}
