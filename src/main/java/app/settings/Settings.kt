package app.settings

/**
 * The settings that storage.SettingsStore gives (the type was missing: written from that one use,
 * which names no member of it).
 */
interface Settings
