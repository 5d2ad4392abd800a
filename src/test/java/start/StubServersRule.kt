package start

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.widget.l_2
import androidx.room.Room
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.state.StateRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.mojemetrosk.MojeMetroApplication
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServers

/** The stub servers, started before a test class and stopped after it (a JUnit class rule). */
class StubServersRule : ExternalResource() {
    lateinit var servers: StubServers

    override fun before() {
        servers = StubServers.start()
        running = servers
    }

    override fun after() {
        servers.stop()
    }

    /** What the stub servers hold now, each collection's records by name; the servers write them under this map's lock. */
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, List<MutableMap<String, Any?>>>
        get() = StubServers::class.java.getDeclaredField("shared").apply { isAccessible = true }.get(servers).let { shared ->
            shared.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(shared) as Map<String, List<MutableMap<String, Any?>>>
        }

    companion object {
        private lateinit var running: StubServers

        /**
         * The settings of the stub's device 1001, on which user 7001 signed in: its refresh token stored. The app's first
         * call renews that token at the stub, whose data outlive a test (a class rule's servers serve all its tests): they
         * are put back as the stub's files give them first, and the device gets a refresh token of this test's own. A
         * component that an earlier test left running holds an older one, which the stub refuses: else its first call,
         * renewing the device's token here, leaves this test's app with a refused token.
         */
        fun signedInDevice(language: String): DeviceSettings {
            running.reset()
            return DeviceSettings(1, AppComponent.APP_KEY, "stub-device", "1001", language, "", "", running.newRefreshToken(1001))
        }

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
        fun signedInUser(
            component: AppComponent = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()),
            state: AppState = AppState(stateId = 1),
        ) = runBlocking {
            StateRepository(component.database.get()).saveAppState(state)
            component.database.get().deviceSettingsStore.insert(signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }

        /** The same at store 101, Praha Západ, whose prices the articles show. */
        fun signedInUserAtStore(component: AppComponent) = signedInUser(component, AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))

        /**
         * A device of no user, which the app's first call creates at the stub, at store 101, Praha Západ; where [keep], a
         * device and a store that the test stored stay, with the rest of its app state.
         */
        fun newDeviceAtStore(db: DB = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get(), keep: Boolean = false) = runBlocking {
            if (!keep || db.deviceSettingsStore.getSettings() == null) db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "CZ", "", "", ""))
            val state = StateRepository(db).getAppState()?.takeIf { keep }
            if (state?.group == null) StateRepository(db).saveAppState((state ?: AppState(1)).apply { group = l_2(0).apply { p("101"); q("Praha Západ") } })
        }

        /** The device stands at the Praha Západ store (by store 101 of the stubs' data), with its location allowed. */
        fun locatedAtPrahaZapad() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = 50.0548
                longitude = 14.2922
                time = System.currentTimeMillis()
            })
        }

        /** A blank screen that runs the router's handler of [destination] with [args]: its next started activity is the one that opens. */
        fun routedFrom(destination: Destination, args: Bundle = Bundle()): Activity {
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            (RuntimeEnvironment.getApplication() as MojeMetroApplication).navigationManager.getHandler(destination).invoke(from, args)
            return from
        }
    }
}
