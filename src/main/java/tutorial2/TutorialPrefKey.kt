/*
 * Maps an Int type to the preference key string exposed as label.
 */
package tutorial2

import app.identity2.Labeled

class TutorialPrefKey(val type: Int) : Labeled {

    companion object {
        /** The gold partner tutorial's key. */
        val TutorialThird = TutorialPrefKey(0)
        /** The about-app tutorial's key. */
        val TutorialAboutApp = TutorialPrefKey(2)
    }

    override val label: String
        get() = when (type) {
            0 -> "PREF_KEY_GOLD_PARTNER_TUTORIAL_STATE"
            1 -> "PREF_KEY_SHARED_SHOPPING_LIST_TUTORIAL_STATE"
            else -> "PREF_KEY_APP_TUTORIAL_STATE"
        }
}
