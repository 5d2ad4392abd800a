package start

import android.content.Context
import androidx.appcompat.widget.l_2
import androidx.room.Room
import app.injection2.AppComponent
import app.state.StateRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.settings.DeviceSettings
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import stubs.StubServers

/** The stub servers, started before a test class and stopped after it (a JUnit class rule). */
class StubServersRule : ExternalResource() {
    lateinit var servers: StubServers

    override fun before() {
        servers = StubServers.start()
    }

    override fun after() {
        servers.stop()
    }

    companion object {
        /**
         * The settings of the stub's device 1001, on which user 7001 signed in: its refresh token stored. The app's first
         * call renews that token at the stub: a later test of the same server run holds a spent one, and the app falls
         * back to a new device of no user: a class holds one test that needs the user (the rule can't run per test, as
         * the application starts before a test's rules).
         */
        fun signedInDevice(language: String) =
            DeviceSettings(1, AppComponent.APP_KEY, "stub-device", "1001", language, "", "", "stub-refresh-token")

        /** The app's database (open; the caller closes it) with device 1001 signed in and store 101 selected. */
        fun signedInAtStore(app: Context): DB {
            val db = Room.databaseBuilder(app, DB::class.java, "exampleco.appDao").build()
            runBlocking {
                db.deviceSettingsStore.insert(signedInDevice("CZ"))
                StateRepository(db).replaceAppState(AppState().apply { group = l_2(4).apply { p("101"); q("Praha Západ") } })
            }
            return db
        }

        /** The app state, device 1001 signed in and its user 7001 stored (the paged lists' last sync's mark). */
        fun signedInUser(component: AppComponent, state: AppState = AppState(stateId = 1)) = runBlocking {
            StateRepository(component.database.get()).saveAppState(state)
            component.database.get().deviceSettingsStore.insert(signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }

        /** The same at store 101, Praha Západ, whose prices the articles show. */
        fun signedInUserAtStore(component: AppComponent) = signedInUser(component, AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
    }
}
