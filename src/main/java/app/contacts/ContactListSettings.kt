/*
 * Bundles display options for a contact list: a title, product and button flags, header
 * visibility, an image binder, an optional factory that builds item decorations from a Context,
 * and the view holder type, each with a default.
 */
package app.contacts

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.contacts.viewholder.ViewHolderType
import app.image.ImageBinder
import app.imageloader.AspectRatioImageLoader

class ContactListSettings(
    val titleTranslate: String = "",
    val showProducts: Boolean = true,
    val buttonFastOpenTitle: String = "t_show_products",
    val hasButton: Boolean = true,
    val isHeaderVisible: Boolean = false,
    val imageScaler: ImageBinder = AspectRatioImageLoader(),
    val itemDecorations: ((Context) -> ArrayList<RecyclerView.ItemDecoration?>?)? = null,
    val contactTypeOfViewHolder: ViewHolderType = ViewHolderType.CONTACT_VERTICAL_VIEW_HOLDER
)
