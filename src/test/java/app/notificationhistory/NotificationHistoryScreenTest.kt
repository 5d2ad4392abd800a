package app.notificationhistory

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingSource
import app.clicks.NotificationHistoryAction
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.notification4.NotificationStore
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.notification.Notifications
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.domain.model.user.User
import com.quarirel.mojemetrosk.R
import com.quarirel.notificationhistory.ui.NotificationHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The notification history as its navigation handler opens it (NOTIFICATION_HISTORY_COLLECTION),
 * injected with its view model through AppComponent, its notifications from the notification
 * GraphQL stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class NotificationHistoryScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)
    private val db = component.database.get()
    private val client = NotificationHistoryClient(AppComponent.NOTIFICATION_URL, component.networkConfiguration.get())

    /** The signed-in user's store: the user is the stub's user 5. */
    private val users = component.userRepository.get()

    private fun open(user: User = User(5, emptyList(), "Jana", "Nová", "+421", "jana@example.com", emptyList(), null)): NotificationHistoryActivity {
        runBlocking {
            users.saveUser(user)
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(Translation(1, "t_notifications", "Notifikácie", "SK"), Translation(2, "t_not_entered", "-", "SK")))
        }
        app.inject = { component.activityInjector().inject(it) }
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
        // A row shows the translated defaults of its title and time until its notification's own come.
        val titles = listOf("Nová ponuka", "Stretnutie")
        val times = listOf("15.12.2025 13:00", "14.12.2025 09:13")
        waitFor { rows(screen).map { text(it, R.id.notification_title) } == titles && rows(screen).map { text(it, R.id.notification_time) } == times }
        assertEquals(titles, rows(screen).map { text(it, R.id.notification_title) })
        assertEquals(listOf("Zľava 20 % na kávu do nedele", "Zajtra o 10:00 v predajni"), rows(screen).map { text(it, R.id.notification_text) })
        assertEquals(times, rows(screen).map { text(it, R.id.notification_time) })
        // Only the unread one is marked new; showing it reads it on the server.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows(screen).map { it.requireViewById<View>(R.id.new_notification_indicator).visibility })
        waitFor { runBlocking { client.getCartCount(5) } == 0 }
        assertEquals(0, runBlocking { client.getCartCount(5) })
    }

    @Test
    fun theUserThatTheCardLogInSignsInHasNotificationsOfTheirOwn() {
        val screen = open(User(7001, emptyList(), "Jana", "Nováková", "+420600100200", "jana.novakova@example.com", emptyList(), null))
        val titles = listOf("Týdenní akce", "Schůzka potvrzena")
        waitFor { rows(screen).map { text(it, R.id.notification_title) } == titles }
        assertEquals(titles, rows(screen).map { text(it, R.id.notification_title) })
    }

    @Test
    fun eachLoadedNotificationGetsAnEntryOnceAndNoUserGetsNoPage() = runBlocking {
        val store = NotificationStore(db)
        val source = { NotificationHistoryDataSource(NotificationHistoryRepositoryImpl(client), store, users, this) }
        val refresh = PagingSource.LoadParams.Refresh<Int>(null, 20, false)
        assertEquals(emptyList<Any>(), (source().load(refresh) as PagingSource.LoadResult.Page).data)

        users.saveUser(User(5, emptyList(), "Jana", "Nová", "+421", "jana@example.com", emptyList(), null))
        store.saveNotifications(Notifications(2, true))
        val page = source().load(refresh) as PagingSource.LoadResult.Page
        assertEquals(listOf(1, 2), page.data.map { it.status })
        assertEquals(false, store.loadNotifications(1)?.hasUnread)
        assertEquals(true, store.loadNotifications(2)?.hasUnread)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
