/*
 * Contract to read the Settings and to set a display name, which may be null.
 */
package storage

import app.settings.Settings

interface SettingsStore {
    fun getSettings(): Settings
    fun setDisplayName( name: String?)
}
