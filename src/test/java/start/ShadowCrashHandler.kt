package start

import app.crash.CrashHandler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Tests' stand-in for the device's process restart: BaseActivity installs CrashHandler as every
 * thread's default handler, and its System.exit would end the whole test JVM (surefire: "forked VM
 * terminated"). Here an uncaught exception is printed and its thread ends, as the JVM's own
 * default handler does; robolectric.properties registers this shadow.
 */
@Implements(CrashHandler::class)
class ShadowCrashHandler {
    @Implementation
    fun uncaughtException(t: Thread, e: Throwable) {
        System.err.println("Uncaught exception in thread ${t.name} (CrashHandler would restart the app):")
        e.printStackTrace()
    }
}
