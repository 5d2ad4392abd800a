/*
 * Lambda that builds a new offers Tutorial2Fragment with an empty argument Bundle per call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.offers.tutorial.Tutorial2Fragment

val MyOffersDetailFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Tutorial2Fragment()
    fragment.arguments = bundle
    fragment
}
