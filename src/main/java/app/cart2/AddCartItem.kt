/*
 * Parcelable item id and quantity, with optional id, checked flag and sub-items.
 */
package app.cart2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCartItem(
    val idItem: String,
    val quantity: Int,
    val id: String? = null,
    val checked: Boolean = false,
    val subCartItems: List<SubCartItem> = emptyList(),
) : Parcelable
