package app.notificationhistory

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.data.remote.TokenStore
import app.clicks.NotificationHistoryAction
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.loading.LoadingConfig
import app.notification4.NotificationStore
import app.notificationhistory.ui.NotificationHistoryViewModel
import app.notifications.usecase.NotificationHistoryUseCase
import app.notifications.usecase.SetNotificationSeenUseCase
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.domain.model.user.User
import com.quarirel.mojemetrosk.R
import com.quarirel.notificationhistory.ui.NotificationHistoryActivity
import config.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServers
import user.data.UserDataSource
import user.data.UserRepositoryImpl

/**
 * The notification history as its navigation handler opens it (NOTIFICATION_HISTORY_COLLECTION),
 * injected through AppComponent, its notifications from the notification GraphQL stub; its view
 * model, which AppComponent does not build yet (the user's repository and the launcher's
 * LoadingConfig wait, README), from the app's own classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationHistoryScreenTest.App::class)
class NotificationHistoryScreenTest {

    class App : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = AppComponent(DependencyContainer(2), app)
    private val db = component.database.get()
    private val client = NotificationHistoryClient(NOTIFICATION_URL, component.networkConfiguration.get())

    /** The signed-in user's store: the user is the stub's user 5; no service is asked. */
    private val users = UserRepositoryImpl(db, UserDataSource(NoServer, NoServer, NoServer))

    private fun viewModel(): NotificationHistoryViewModel {
        val notifications = NotificationHistoryRepositoryImpl(client)
        return NotificationHistoryViewModel(
            NotificationHistoryUseCase(notifications, NotificationStore(db), users, Dispatchers.IO),
            SetNotificationSeenUseCase(notifications, Dispatchers.IO),
            LoadingConfig(null, {}, { _, _, _ -> null }, flowOf(true)),
            component.translator.get()
        )
    }

    private fun open(): NotificationHistoryActivity {
        runBlocking {
            users.saveUser(User(5, emptyList(), "Jana", "Nová", "+421", "jana@example.com", emptyList(), null))
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(Translation(1, "t_notifications", "Notifikácie", "SK"), Translation(2, "t_not_entered", "-", "SK")))
        }
        val factory = ViewModelFactory(mapOf(NotificationHistoryViewModel::class.java to Provider<ViewModel> { viewModel() }))
        app.inject = { target ->
            component.activityInjector().inject(target)
            (target as? NotificationHistoryActivity)?.viewModelFactory = factory
        }
        val drawer = Robolectric.buildActivity(Activity::class.java).setup().get()
        NotificationHistoryAction.instance(drawer, Bundle())
        val intent = shadowOf(drawer).nextStartedActivity
        return Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).setup().get()
    }

    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<ViewGroup>(R.id.paging_recycler_view) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun theHistoryListsTheUsersNotificationsAndReadsTheNewOne() {
        val screen = open()
        waitFor { rows(screen).size == 2 && rows(screen).all { text(it, R.id.notification_title).isNotEmpty() } }
        assertEquals(listOf("Nová ponuka", "Stretnutie"), rows(screen).map { text(it, R.id.notification_title) })
        assertEquals(listOf("Zľava 20 % na kávu do nedele", "Zajtra o 10:00 v predajni"), rows(screen).map { text(it, R.id.notification_text) })
        // Only the unread one is marked new; showing it reads it on the server.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows(screen).map { it.requireViewById<View>(R.id.new_notification_indicator).visibility })
        waitFor { runBlocking { client.getCartCount(5) } == 0 }
        assertEquals(0, runBlocking { client.getCartCount(5) })
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user and auth services: the history asks neither. */
    private object NoServer : TokenStore, client.UserClient, app.paging2.ContentSource {
        override suspend fun onNetworkError(error: NetworkException) = throw error
        override suspend fun readToken() = error("no server")
        override suspend fun readSessionId() = error("no server")
        override suspend fun getUser(token: String) = error("no server")
        override fun getUserChanges(token: String) = emptyFlow<Unit>()
        override suspend fun getUserGroupsMap(token: String) = error("no server")
        override suspend fun getUserPicture(token: String) = error("no server")
        override suspend fun setUserPicture(token: String, userId: String, fileName: String, data: ByteArray) = error("no server")
        override suspend fun fetchToken(orderId: String) = error("no server")
        override suspend fun saveSelection(entityType: String, value: app.country.Country) = error("no server")
        override suspend fun submitOrder(type: String, entityId: String, fulfillment: app.device2.Language) = error("no server")
    }

    companion object {
        /** The notification endpoint that quarirel.factory.ServiceProvider names. */
        const val NOTIFICATION_URL = "https://shop.vendor-app.example/api/v2/notification/graphql"

        private var servers: StubServers? = null

        @JvmStatic
        @BeforeClass
        fun startServers() {
            servers = StubServers.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            servers?.stop()
        }
    }
}
