/*
 * An immutable record tying a position and two translation tags to a click destination.
 */
package business.ui

import app.navigation.Destination

class TranslatedButton(val position: Int,
                       val descriptionTranslateTag: String,
                       val buttonTranslateTag: String,
                       val click: Destination) {
}
