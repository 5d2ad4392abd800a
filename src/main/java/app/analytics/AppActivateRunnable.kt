/*
 * Runs when activated: it asks ArticleCollectionConfig to check the session for applicationId only
 * when both the passed settings and ArticleClickAction's setup setting are enabled.
 */
package app.analytics

import app.belnenor.SmartLoginSettings
import pp.ErrorReporter
import wo.ArticleClickAction

class AppActivateRunnable(
    private val appSettings: SmartLoginSettings?,
    private val applicationId: String
) : ArticleViewHolder.ActivationCallback {

    override fun activate() {
        // A null appSettings counts as disabled.
        val codelessEnabled = appSettings != null && appSettings.enabled

        // any failure while reading the setting counts as disabled
        val codelessSetupEnabled = if (!ErrorReporter.isCrashing(ArticleClickAction::class.java)) {
            // This is skipped once ErrorReporter marks ArticleClickAction as crashing.
            // ensureInitialized runs before the setup setting is read.
            try {
                ArticleClickAction.instance.ensureInitialized()
                ArticleClickAction.setupSetting.isEnabled()
            } catch (e: Throwable) {
                ErrorReporter.report(e, ArticleClickAction::class.java)
                false
            }
        } else {
            false
        }

        if (codelessEnabled && codelessSetupEnabled) {
            ArticleCollectionConfig.checkSession(applicationId)
        }
    }
}
