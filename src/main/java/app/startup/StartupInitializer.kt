package app.startup

import android.content.Context
import app.startup.registry.InitializerRegistry
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Registers threetenbp's time-zone rules (the TZDB data that its jar carries) the first time a zone
 * is looked up, instead of at process start.
 */
class StartupInitializer(context: Context) : ZoneRulesInitializer() {
    val appContext: Context = context.applicationContext

    init {
        setInitializer(this)
    }

    override fun initializeProviders() {
        InitializerRegistry.initialized.set(true)
        ZoneRulesProvider.registerProvider(TzdbZoneRulesProvider())
    }
}
