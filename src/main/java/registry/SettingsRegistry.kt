package registry

/**
 * The process's one registry of the current business and settings, which providers.BusinessMapper
 * and SettingsProvider read (the class was missing: written from their calls); nothing is held until
 * it is set.
 */
class SettingsRegistry {
    var business: Any? = null
    var settings: Any? = null

    companion object {
        val instance = SettingsRegistry()
    }
}
