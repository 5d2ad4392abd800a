package com.quarirel.core.ui.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import com.google.firebase.messaging.RemoteMessage
import com.quarirel.core.domain.model.settings.DeviceSettings
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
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
import org.robolectric.annotation.Config
import start.StubServersRule
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = MessageServiceTest.App::class)
class MessageServiceTest {

    /** Injects as the app does: through AppComponent's injectors. */
    class App : Application(), HasAndroidInjector {
        val component by lazy { AppComponent(DependencyContainer(2), this) }
        override fun androidInjector(): AndroidInjector<Any> = component.activityInjector()
    }

    private val service = Robolectric.buildService(MessageService::class.java).create().get()
    private val notifications = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    )

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("push@example").setData(mapOf(*data)).build()

    @Test
    fun aDataMessageShowsItsNotificationThatOpensTheAppWithItsData() {
        service.onMessageReceived(message("notificationId" to "7", "title" to "New offer", "body" to "Coffee -20 %", "offerId" to "42"))
        waitForNotifications(1)

        val shown = notifications.allNotifications.single()
        assertEquals("New offer", shadowOf(shown).contentTitle.toString())
        assertEquals("Coffee -20 %", shadowOf(shown).contentText.toString())
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.quarirel.mojemetrosk.ApplicationLoading", opened.component!!.className)
        assertEquals("42", opened.getStringExtra("offerId"))
    }

    @Test
    fun aRepeatedIdOrAMessageWithoutIdShowsNothingMore() {
        service.onMessageReceived(message("notificationId" to "8", "body" to "First"))
        waitForNotifications(1)
        service.onMessageReceived(message("notificationId" to "8", "body" to "Again"))
        service.onMessageReceived(message("body" to "No id"))
        Thread.sleep(500)

        assertEquals(listOf("First"), notifications.allNotifications.map { shadowOf(it).contentText.toString() })
        // With no title the notification bears the app's name.
        assertEquals("Moje Metro", shadowOf(notifications.allNotifications[0]).contentTitle.toString())
    }

    @Test
    fun aNewPushTokenIsSentToTheAuthServerForThisDevice() {
        val component = (RuntimeEnvironment.getApplication() as App).component
        runBlocking { component.database.get().deviceSettingsStore.insert(DeviceSettings(1, "", "device-uuid", "", "SK", "", "", "")) }
        service.onNewToken("push-token")

        val token = runBlocking { component.deviceTokenProvider.get().readToken() }
        val sent = "\"notification_token\":\"push-token\""
        val end = System.currentTimeMillis() + 10_000
        while (sent !in deviceOnTheServer(token) && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(sent in deviceOnTheServer(token))
        // With the stored language.
        assertTrue("\"lang\":\"SK\"" in deviceOnTheServer(token))
    }

    /** What the auth server holds for the device of a token. */
    private fun deviceOnTheServer(token: String): String {
        val connection = URL(servers.servers.graphqlUrl() + "/auth/v1/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("{\"query\":\"{deviceByToken(t: \\\"$token\\\") {notification_token lang}}\"}".toByteArray())
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    private fun waitForNotifications(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(count, notifications.allNotifications.size)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
