/*
 * Lambda that builds a new ShoppingTutorialFragment, with an empty Bundle as arguments, on every
 * call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.notification.ui.ShoppingTutorialFragment

val ShopListSearchFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = ShoppingTutorialFragment()
    fragment.arguments = bundle
    fragment
}
