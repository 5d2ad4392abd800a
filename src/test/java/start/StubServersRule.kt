package start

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
}
