/*
 * Emits Unit into dialogResults, a bare signal that carries no data.
 */
package app.evrevel.copyattributes

internal object ShowDialogContinuation {
    public suspend fun CopyAttributesViewModel.showDialog() {
        dialogResults.emit(Unit)
    }
}
