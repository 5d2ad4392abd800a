package app.startup.registry

import app.startup.StartupInitializer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the one initializer of the time-zone rules; the first time-zone lookup (see
 * StartupInitializer) marks it initialized.
 */
object InitializerRegistry {
    val initialized = AtomicBoolean(false)
    val initializer = AtomicReference<StartupInitializer?>(null)
}
