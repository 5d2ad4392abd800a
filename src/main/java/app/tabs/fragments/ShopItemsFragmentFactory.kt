/*
 * Lambda that builds a new CipTutorialFragment with an empty argument Bundle on each call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import tutorial2.CipTutorialFragment

val ShopItemsFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = CipTutorialFragment()
    fragment.arguments = bundle
    fragment
}
