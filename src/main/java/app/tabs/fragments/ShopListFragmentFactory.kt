/*
 * Lambda that builds a new CreditTutorialFragment with an empty argument Bundle on each call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import tutorial2.CreditTutorialFragment

val ShopListFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = CreditTutorialFragment()
    fragment.arguments = bundle
    fragment
}
