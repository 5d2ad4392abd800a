/*
 * Helpers that await a set of deferreds, cancel a consumed channel, choose camera quirks from
 * build fields and camera characteristics, decide whether a paging viewport hint replaces the
 * current one, convert enrollment records to phone factor infos, and post an event to the main
 * thread. The object holds no state, so each method stands alone and calls may come in any order.
 */
package app.camera2

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.PhoneMultiFactorInfo
import events.Event
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.AwaitAll
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import mfa.MfaEnrollment
import runnables.MainThreadRunnable

object CameraUtils {

    /**
     * Suspends until the deferreds complete, and an empty collection returns at once without
     * suspending. Each deferred is started and gets a completion node bound to the continuation,
     * and the node keeps its registration handle so it can be disposed later.
     */
    suspend fun  awaitAll(
        deferreds: Collection<Deferred<*>>
    ): List<Any?> {
        if (deferreds.isEmpty()) return emptyList()
        return suspendCancellableCoroutine { cont ->
            val awaitAll = AwaitAll(deferreds.toTypedArray())
            val deferredArray = awaitAll.deferreds
            val size = deferredArray.size
            val nodes = Array(size) { i ->
                val deferred = deferredArray[i]
                deferred.start()
                val node = awaitAll.AwaitAllNode(cont)
                node.handle = deferred.invokeOnCompletion(node)
                node
            }
            // The disposer can only be attached after every node exists because it needs the full
            // array. If the continuation already completed during registration, the handlers are
            // removed at once; otherwise removal waits for cancellation.
            val disposer = awaitAll.DisposeHandlersOnCancel(nodes)
            nodes.forEach {
                it.disposer = disposer
            }
            if (cont.isCompleted) disposer.disposeAll() else cont.invokeOnCancellation(disposer)
        }
    }

    /**
     * A CancellationException cause is passed through unchanged. Any other throwable is wrapped as
     * the cause of a new one, and a null cause cancels with null.
     */
    fun  cancelConsumed(
        channel: ReceiveChannel<*>,
        cause: Throwable?
    ) {
        channel.cancel(
            cause as? CancellationException ?: cause?.let { CancellationException("Channel was consumed, consumer had failed", it) }
        )
    }

    /**
     * Brand and model are upper-cased with Locale.US, so matching does not depend on the device's
     * default locale. The non-null assertions throw if the hardware level or lens facing value is
     * absent.
     */
    fun createQuirks(characteristics: CameraCharacteristicsCompat): Quirks {
        val ret = mutableListOf<Quirk>()
        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == 2) {
            ret.add(HardwareLevelLegacyQuirk(characteristics))
        }
        val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!
        if (
            HardwareLevelQuirk.DEVICES.contains(
                Build.DEVICE.lowercase(Locale.US)
            ) && HardwareLevelQuirk.HARDWARE_LEVELS.contains(hardwareLevel)
        ) {
            ret.add(HardwareLevelQuirk())
        }
        if (
            "SAMSUNG" == Build.BRAND.uppercase(Locale.US) && SamsungLensFacingQuirk.MODELS.contains(Build.MODEL.uppercase(
                Locale.US))
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == 1
        ) {
            ret.add(SamsungLensFacingQuirk())
        }
        // The prefix test matches every model string starting with SM-N920, so variants sharing
        // that prefix also get this quirk.
        if (
            "SAMSUNG" == Build.BRAND.uppercase(Locale.US)
            && Build.MODEL.uppercase(Locale.US)!!.startsWith("SM-N920")
            && characteristics.get(CameraCharacteristics.LENS_FACING)!!.toInt() == 1
        ) {
            ret.add(SamsungN920Quirk())
        }
        return Quirks(ret)
    }

    /**
     * A missing current hint, or Initial being replaced by Access, always updates, and Access
     * never falls back to Initial. Otherwise it updates when either original page offset changes
     * or the current hint shows more items beyond the anchor than the new one. For example, with
     * equal offsets and 5 current versus 3 new items, it updates.
     */
    fun shouldUpdate(
        newLocationInfo: ViewportHint,
        currentLocationInfo: ViewportHint?,
        filters: LoadType
    ): Boolean {
        if (currentLocationInfo == null || currentLocationInfo is ViewportHint.Initial && newLocationInfo is ViewportHint.Access) {
            return true
        }
        if (newLocationInfo is ViewportHint.Initial && currentLocationInfo is ViewportHint.Access) {
            return false
        }
        return newLocationInfo.originalPageOffsetFirst != currentLocationInfo.originalPageOffsetFirst || newLocationInfo.originalPageOffsetLast != currentLocationInfo.originalPageOffsetLast || currentLocationInfo.presentedItemsBeyondAnchor(
            filters
        ) > newLocationInfo!!.presentedItemsBeyondAnchor(filters)
    }

    /**
     * Returns a new list that skips null entries and entries with empty phone info, and a null or
     * empty input gives an empty list. For example, three entries where one is null and one has
     * empty phone info give one element.
     */
    fun  toDataList(
        groupTagLocationSet: List<MfaEnrollment?>?
    ): List<PhoneMultiFactorInfo> {
        var emptyList = ArrayList<PhoneMultiFactorInfo>()
        if (groupTagLocationSet != null && !groupTagLocationSet.isEmpty()) {
            val itr = groupTagLocationSet
            itr.forEach {
                val tagLocation = (if (it != null && !TextUtils.isEmpty(it.phoneInfo)) {
                    val str = it.phoneInfo
                    val enrollmentId = it.mfaEnrollmentId
                    val displayName = it.displayName
                    val currentTime = it.enrolledAt
                    Preconditions.checkNotEmpty(str)
                    PhoneMultiFactorInfo(enrollmentId, displayName, currentTime, str)
                } else {
                    null
                })
                if (tagLocation != null) {
                    emptyList!!.add(tagLocation)
                }
            }
        } else {
            emptyList = ArrayList<PhoneMultiFactorInfo>()
        }
        return emptyList!!
    }

    fun isFullLevel(): Boolean {
        return "full".equals("full", ignoreCase = true)
    }

    /**
     * Maps ordinals 0 through 5 to one more than themselves, so 2 gives 3, and returns 1 for
     * anything else, such as -1 or 6.
     */
    fun findByOrdinal(ordinal: Int): Int {
        // Values are one-based; a value matches when it is one past the ordinal.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        values.forEach { enumOrdinal ->
            if (enumOrdinal - 1 == ordinal) {
                return enumOrdinal
            }
        }
        return 1
    }

    /**
     * The event runs later on the main looper's thread, not synchronously on the caller's thread.
     */
    fun postOnMainThread(block: Event?, logger: Logger) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(MainThreadRunnable(logger, block, 22))
    }
}
