/*
 * Feeds a list of AppMenu entries into a list adapter, building either a section row or an item
 * row for each entry. getItemViewType and onCreateViewHolder work as a pair. The first turns an
 * entry's itemType into an enum ordinal. The second matches that ordinal against the two constants
 * and then picks a layout variant from the configured styles. Item holders share the badge and
 * filter flow maps, the scope, the click callback and the translator; section holders get only the
 * scope and the translator.
 */
package app.drawer.ui

import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.mojemetrosk.databinding.NavigationDrawerItemV2Binding
import com.quarirel.mojemetrosk.databinding.NavigationDrawerItemV3Binding
import com.quarirel.mojemetrosk.databinding.NavigationDrawerSectionBinding
import com.quarirel.mojemetrosk.databinding.NavigationDrawerSectionV2Binding
import com.quarirel.mojemetrosk.databinding.NavigationDrawerSectionV3Binding
import app.drawer.menu.NavigationMenuItemViewHolder
import app.drawer.menu.NavigationMenuItemViewHolderV2
import app.drawer.menu.NavigationMenuItemViewHolderV3
import app.drawer.menu.NavigationMenuSectionHolder
import app.drawer.menu.NavigationMenuSectionHolderV2
import app.drawer.menu.NavigationMenuSectionHolderV3
import kotlinx.coroutines.flow.Flow
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import app.menu.sections.parseMenuType
import app.translation.TranslationSource

/**
 * The two String-keyed maps are passed unchanged to every item holder built here, so all item rows
 * read from the same map objects.
 */
class NavigationMenuAdapter(
    private val badgeCalculations: HashMap<String, Flow<Int>>,
    private val menuFilter: HashMap<String, Flow<Boolean>>,
    private val translator: TranslationSource,
    private val coroutineScope: CoroutineScope,
    private val menuItemSelectedViewHolder: NavigationMenuItemStyle,
    private val menuSectionSelectedViewHolder: NavigationMenuSectionStyle,
    private val onClicked: (AppMenu) -> Unit
) : BaseEntityListAdapter<AppMenu>() {

    /**
     * These values must equal the ordinals that parseMenuType yields for sections and items,
     * because getItemViewType returns the ordinal directly; reordering that enum would swap or
     * break the mapping.
     */
    companion object {
        private const val ITEM = 1
        private const val SECTION = 0
    }

    // Create different ViewHolder based on the viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<AppMenu> {
        // Any view type other than 0 or 1 reaches the else branch and throws, so a menu type whose
        // ordinal is 2 or higher cannot be displayed.
        return when (viewType) {
            // This when has no else and is used as a value, so it must cover every style constant;
            // adding a style will not compile until a branch is added here and in the section
            // switch.
            ITEM -> when (menuItemSelectedViewHolder) {
                // Bindings are inflated with attachToRoot set to false because the list attaches
                // the returned holder's view itself.
                NavigationMenuItemStyle.V3 -> NavigationMenuItemViewHolderV3(
                    NavigationDrawerItemV3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                    badgeCalculations,
                    menuFilter,
                    coroutineScope,
                    onClicked,
                    translator
                )
                NavigationMenuItemStyle.V2 -> NavigationMenuItemViewHolderV2(
                    NavigationDrawerItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                    badgeCalculations,
                    menuFilter,
                    coroutineScope,
                    onClicked,
                    translator
                )
                // The default variant is built through the holder's own create factory instead of
                // from a binding inflated here.
                NavigationMenuItemStyle.DEFAULT -> NavigationMenuItemViewHolder.create(
                    parent,
                    badgeCalculations,
                    menuFilter,
                    coroutineScope,
                    onClicked,
                    translator
                )
            }
            // Section holders receive no badge or filter maps and no click callback from this
            // adapter.
            SECTION -> when (menuSectionSelectedViewHolder) {
                NavigationMenuSectionStyle.V3 -> NavigationMenuSectionHolderV3(
                    NavigationDrawerSectionV3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                    coroutineScope,
                    translator
                )
                NavigationMenuSectionStyle.V2 -> NavigationMenuSectionHolderV2(
                    NavigationDrawerSectionV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                    coroutineScope,
                    translator
                )
                NavigationMenuSectionStyle.DEFAULT -> NavigationMenuSectionHolder(
                    NavigationDrawerSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    coroutineScope,
                    translator
                )
            }
            else -> throw Exception("Invalid viewType")
        }
    }

    // Overrides createViewHolder method of BaseEntityListAdapter
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<AppMenu> {
        // Ignores both configured styles and always returns a default-style item holder, whatever
        // the entry's type.
        return NavigationMenuItemViewHolder.create(
            parent,
            badgeCalculations,
            menuFilter,
            coroutineScope,
            onClicked,
            translator
        )
    }

    /**
     * Example: an itemType that parseMenuType maps to a constant with ordinal 0 is built as a
     * section, and one with ordinal 1 as an item row.
     */
    override fun getItemViewType(position: Int): Int =
        parseMenuType(getItem(position).itemType).ordinal

}
