/*
 * Mutable toolbar menu entry; unless given, id is 0, the icon black, the item visible and the
 * badge off.
 */
package toolbar

import android.graphics.Color

data class ToolbarMenuItem(

    var title: String,
    var iconId: Int,
    var actionId: String,
    var id: Int = 0,
    var isBadgeActive: Boolean = false,
    var iconColor: Int = Color.BLACK,
    var isVisible: Boolean = true

)
