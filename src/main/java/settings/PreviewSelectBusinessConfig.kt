package settings

import app.navigation.Destination

/**
 * What the store selection's preview shows: its logo, the translation keys of its description and
 * button, and the destination that the button opens (written from PreviewSelectBusinessActivity,
 * which reads it: the class was missing).
 */
class PreviewSelectBusinessConfig(
    val logo: Int,
    val description: String,
    val button: String,
    val navigationKey: Destination,
)
