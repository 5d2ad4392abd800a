/*
 * Exposes one shared instance whose string map is always empty.
 */
package app.settings3

class SettingsHolder {

    companion object {
        val Instance = SettingsHolder()
    }

    val strings: Map<String, String> = mapOf()

}
