/*
 * Lambda that builds a new ShoppingListSwipeTutorialFragment and sets an empty Bundle as its
 * arguments on each call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.notification.ui.ShoppingListSwipeTutorialFragment

val ShopListDetailFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = ShoppingListSwipeTutorialFragment()
    fragment.arguments = bundle
    fragment
}
