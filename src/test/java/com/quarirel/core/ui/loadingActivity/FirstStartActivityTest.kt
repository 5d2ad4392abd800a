package com.quarirel.core.ui.loadingActivity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.room.Room
import app.injection2.AppComponent
import app.result3.Resource
import com.quarirel.core.database.DB
import com.quarirel.mojemetrosk.ApplicationLoading
import com.quarirel.mojemetrosk.R
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The first run's job: the launcher finds no device settings and starts FirstStartActivity, which
 * registers the device with the auth server (the stub) and stores the settings it gets back.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartActivityTest {

    @Test
    fun aFirstRunRegistersTheDeviceWithTheAuthServer() {
        val launcher = Robolectric.buildActivity(ApplicationLoading::class.java).setup().get()
        val started = mutableListOf<Intent>()
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(launcher).nextStartedActivity }.toCollection(started)
            Thread.sleep(20)
            if (started.any { it.component?.className == FirstStartActivity::class.java.name }) break
        }
        val intent = started.single { it.component?.className == FirstStartActivity::class.java.name }
        val screen = Robolectric.buildActivity(FirstStartActivity::class.java, intent).setup().get()
        for (wait in 1..100) {
            if (screen.viewModel.viewState.value is Resource.Success) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(screen.viewModel.viewState.value is Resource.Success)
        assertTrue(screen.requireViewById<View>(R.id.data_layout).isShown)

        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java, "exampleco.appDao").build()
        val settings = runBlocking { db.deviceSettingsStore.getSettings() }!!
        db.close()
        // The device is known to the auth server by the id that it gave for this installation's key.
        assertEquals(AppComponent.APP_KEY, settings.applicationKey)
        UUID.fromString(settings.deviceKey)
        assertTrue(settings.mobileDeviceId!!.toLong() > 0)
        assertEquals("CZ", settings.language)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
