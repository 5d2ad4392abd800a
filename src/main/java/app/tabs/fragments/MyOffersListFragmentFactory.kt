/*
 * Lambda that builds a new offers Tutorial1Fragment with an empty argument Bundle per call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.offers.tutorial.Tutorial1Fragment

val MyOffersListFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Tutorial1Fragment()
    fragment.arguments = bundle
    fragment
}
