package app.startup

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Set by the first Application.onCreate of the process, so the time-zone rules are registered once.
 */
object StartupGuard {
    val initialized = AtomicBoolean(false)
}
