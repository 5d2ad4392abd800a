/*
 * Parcelable id and quantity pair, nested in AddCartItem's sub-item list.
 */
package app.cart2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCartItem(
    val id: String,
    val quantity: Int,
) : Parcelable
