/*
 * Signals a gallery pick request by emitting Unit on errorEvents.
 */
package selvanex

internal object PickGalleryCoroutine {
    suspend fun EditSharedCartViewModel.pickFromGalleryButtonClicked() = errorEvents.emit(Unit)
}
