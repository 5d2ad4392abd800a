package app.tutorial2

import app.identity2.Labeled

// type selects which tutorial's stored-state preference key is returned
class PrefKeyProvider(val type: Int) : Labeled {

    companion object {
        /** The CIP tutorial's key. */
        val TutorialMain = PrefKeyProvider(0)
    }

    /**
     * Any type other than 0 or 1, negatives included, yields the watchdog key.
     */
    override val label: String
        get() = when (type) {
            0 -> "PREF_KEY_CIP_TUTORIAL_STATE"
            1 -> "PREF_KEY_MY_OFFERS_TUTORIAL_STATE"
            else -> "PREF_KEY_WATCHDOG_TUTORIAL_STATE"
        }
}
