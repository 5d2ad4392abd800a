package start

import app.injection2.AppComponent
import com.quarirel.core.domain.model.settings.DeviceSettings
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
        /** The settings of the stub's device 1001, on which user 7001 signed in: its refresh token stored. */
        fun signedInDevice(language: String) =
            DeviceSettings(1, AppComponent.APP_KEY, "stub-device", "1001", language, "", "", "stub-refresh-token")
    }
}
