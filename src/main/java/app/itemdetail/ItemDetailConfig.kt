/*
 * Bundles what an item detail screen is set up with: the sections to show, toolbar gallery
 * entries, labels, a suspending action callback and a function that builds named actions for a
 * given activity.
 */
package app.itemdetail

import androidx.appcompat.app.AppCompatActivity
import toolbar.ToolbarMenuItem
import app.badge.BadgeDrawable

class ItemDetailConfig(
    val sections: List<ItemDetailSection>,
    val galleryItems: ArrayList<ToolbarMenuItem>,
    val labels: List<String>,
    val onAction: suspend (HashMap<String, BadgeDrawable>, String) -> Unit,
    val actionsProvider: (AppCompatActivity) -> HashMap<String, () -> Unit>
) {
    // Enum reprezentujúci rôzne časti detailu produktu
    enum class ItemDetailSection {
        ITEM_DETAIL_DESCRIPTION,
        ITEM_BASIC_INFO,
        ENERGY_LABELS
    }
}
