/*
 * Lambda that builds a new ShoppingListTutorialOneFragment, with an empty Bundle as arguments, on
 * every call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.notification.ui.ShoppingListTutorialOneFragment

val ShopListSectionFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = ShoppingListTutorialOneFragment()
    fragment.arguments = bundle
    fragment
}
