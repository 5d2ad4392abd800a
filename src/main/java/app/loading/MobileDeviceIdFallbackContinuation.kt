package app.loading

import com.quarirel.core.data.network.NetworkException
import java.util.UUID
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/**
 * A failed registration: the next attempt registers under a fresh device id; anything but a
 * network error (cancellation included) ends the retries (written from its caller: the
 * continuation was missing).
 */
class MobileDeviceIdFallbackContinuation(
    private val ref: Ref.ObjectRef<String>,
    private val viewModel: FirstStartViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        if (error !is NetworkException) throw error
        ErrorLogger.d("Device registration failed: $error")
        ref.element = UUID.randomUUID().toString()
    }
}
