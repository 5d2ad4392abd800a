/*
 * Lambda that builds a new TutorialFragment from app.tutorial2 with an empty argument Bundle.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tutorial2.TutorialFragment

val MyOffersFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = TutorialFragment()
    fragment.arguments = bundle
    fragment
}
