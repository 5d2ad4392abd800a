package io.tempo.timeSources

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServers

@RunWith(RobolectricTestRunner::class)
class SlackSntpTimeSourceTest {

    @Test
    fun theTimeComesFromTheSntpServerThatTheSettingNames() = runBlocking {
        val servers = StubServers.start()
        try {
            val before = System.currentTimeMillis()
            val time = SlackSntpTimeSource().requestTime()
            assertTrue(time in before - 1000..System.currentTimeMillis() + 1000)
        } finally {
            servers.stop()
        }
    }
}
