/*
 * Lambda that builds a new BonusTutorialFragment with an empty argument Bundle on each call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import tutorial2.BonusTutorialFragment

val ShopDetailFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = BonusTutorialFragment()
    fragment.arguments = bundle
    fragment
}
