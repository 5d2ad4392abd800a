package app.ui

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

/**
 * The app's default night mode, kept by AppCompat: setting it reapplies it to the live activities.
 */
object ThemeDelegate {
    var themeMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
        set(value) = AppCompatDelegate.setDefaultNightMode(value)

    val delegatesLock = Any()

    /**
     * AppCompat itself keeps and updates the live delegates, so none are kept here.
     */
    val delegates: List<WeakReference<Entry>> = emptyList()

    class Entry(private val delegate: AppCompatDelegate) {
        fun applyTheme() {
            delegate.applyDayNight()
        }
    }
}
