/*
 * Turns an image chosen from the gallery into joining a shared cart. A null URI only emits a
 * message key on eventFlow. Otherwise the work moves to the view model's ioDispatcher, where the
 * image is decoded as a QR code, the cart is looked up by the decoded text and, if a record comes
 * back, the user is added to it. Message keys go out on eventFlow, whatever errorCodeFlow receives
 * goes to dialogChannel, and whatever cartFlow receives goes to summaryChannel, each through a
 * FlowCollector that wraps the channel's send.
 */
package selvanex

import android.content.ContentResolver
import android.net.Uri
import app.scan.addUserToSharedCartFromQR
import app.scan.getSharedCartByQRCode
import barcode.BarcodeUtils
import com.google.zxing.NotFoundException
import com.google.zxing.ReaderException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal object GalleryResultCoroutine {
    suspend fun EditSharedCartViewModel.getResultFromImageGallery(imageUri: Uri?, contentResolver: ContentResolver) =
        if (imageUri != null) {
            // Decoding reads the image through the content resolver, so it runs on ioDispatcher
            // and not in the caller's context.
            withContext(ioDispatcher) {
                with(DecodeQrCoroutine) { decodeQr(contentResolver, imageUri) }
            }
        } else eventFlow.emit("t_connection_universal_title")

    private object DecodeQrCoroutine {
        suspend fun EditSharedCartViewModel.decodeQr(contentResolver: ContentResolver, imageUri: Uri) =
            try {
                val message = BarcodeUtils.decodeQrFromUri(contentResolver, imageUri)
                val sharedCartByQRCodeRecord = getSharedCartByQRCode(
                    message,
                    getCartByQrUseCase = this@decodeQr.getCartByQRUseCase,
                    accountRepository = sharedCartService,
                    errorCodeFlow = FlowCollector(this@decodeQr.dialogChannel::send),
                )
                // Only a returned record leads on to adding the user; a null lookup result ends
                // with the not-found message key.
                if (sharedCartByQRCodeRecord != null) {
                    addUserToSharedCartFromQR(
                        userRepository = userRepository,
                        getMobileDeviceIdUseCase = this@decodeQr.getMobileDeviceIdUseCase,
                        addRightsToCartUseCase = addRightsToCartUseCase ,
                        accountRepository = sharedCartService,
                        sharedCartByQRCodeRecord,
                        cartFlow = FlowCollector(summaryChannel::send),
                        errorCodeFlow = FlowCollector(this@decodeQr.dialogChannel::send),
                    )
                } else eventFlow.emit("t_unable_to_find_list")
            }
            catch (b: Throwable) {
                // Decode failures from the reader give the QR-not-found message; cancellation is
                // rethrown; any other throwable gives "t_unable_to_find_list".
                when (b) {
                    is CancellationException -> throw b
                    is ReaderException,
                    is NotFoundException -> eventFlow.emit("t_error_QR_not_found")
                    else -> eventFlow.emit("t_unable_to_find_list")
                }
            }
    }
}
