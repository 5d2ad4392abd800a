/*
 * Parcelable filter option with an id, display value, deal count, optional color and icon, and
 * checked flag.
 */
package app.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterAttributeValue(
  val attributeValueId: Int = -1,
  val value: String = "",
  val dealCount: Int = 0,
  val color: Int? = 0xff00ff00.toInt(),
  val icon: String? = "",
  val isChecked: Boolean = false
) : Parcelable
