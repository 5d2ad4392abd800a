package app.tempo

import android.provider.Settings
import app.tempo.device.DeviceClocks
import app.tempo.device.SharedPrefStorage
import app.tempo.relay.Relay
import app.tempo.sync.TimeResolver
import app.tempo.sync.TimeSyncer
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lw.EventLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import time.Clock

@RunWith(RobolectricTestRunner::class)
class TimeSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = EventLogger()
    private val storage = SharedPrefStorage(context)
    private val clocks = DeviceClocks(context, events)

    private class Source(id: String, priority: Int, private val answer: () -> Long) : TimeSource {
        override val clock = Clock(id, priority)
        override suspend fun requestTime() = answer()
    }

    @Test
    fun theSyncedTimeRunsOnWithTheDeviceUntilItReboots() = runBlocking {
        // The answer comes 300 ms after the request: the time counts on from the answer.
        val sources = listOf(Source("low", 1) { 5_000L }, Source("high", 10) { ShadowSystemClock.advanceBy(Duration.ofMillis(300)); 1_000_000L })
        val resolver = TimeResolver(sources, clocks, Relay(storage))
        assertNull(resolver.now())

        assertTrue(TimeSyncer(sources, clocks, storage, events).sync())
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        assertEquals(1_000_500L, resolver.now())

        Settings.Global.putInt(context.contentResolver, Settings.Global.BOOT_COUNT, clocks.bootCount() + 1)
        assertNull(resolver.now())
    }

    @Test
    fun aFailingSourceGivesWayToTheNextAndNoAnswerStoresNothing() = runBlocking {
        val failing = Source("failing", 10) { throw IOException("no answer") }
        assertFalse(TimeSyncer(listOf(failing), clocks, storage, events).sync())
        assertNull(storage.timeMillis())

        assertTrue(TimeSyncer(listOf(failing, Source("next", 1) { 42L }), clocks, storage, events).sync())
        assertEquals(42L, storage.timeMillis())
    }
}
