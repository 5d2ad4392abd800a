/*
 * Lambda that builds a new offers Tutorial3Fragment with an empty argument Bundle per call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.offers.tutorial.Tutorial3Fragment

val MyOffersHistoryFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Tutorial3Fragment()
    fragment.arguments = bundle
    fragment
}
