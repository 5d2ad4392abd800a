package app.loading

import kotlin.jvm.internal.Ref

/**
 * Registers the device with the auth server under the app's key and the device id that ref holds;
 * the server's id of the mobile device is the result (written from its caller: the continuation
 * was missing).
 */
class MobileDeviceIdRequestContinuation(
    private val viewModel: FirstStartViewModel,
    private val ref: Ref.ObjectRef<String>
) : suspend () -> String? {

    override suspend fun invoke(): String? =
        viewModel.authClient.fetchSearchToken(viewModel.appKey, ref.element)
}
