package cartconfig

import app.evrevel.viewholders.ViewHolderType
import app.image.ImageBinder

/**
 * The row type and image loader of a shopping list's items (written from the overview's and the
 * detail's fragments, which read them: the class was missing).
 */
class EvreVelConfig(val viewHolderType: ViewHolderType, val imageBinder: ImageBinder)
