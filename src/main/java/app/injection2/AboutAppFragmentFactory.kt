/*
 * Lambda that builds a new TutorialCardFragment with an empty argument Bundle on each call.
 */
package app.injection2

import android.os.Bundle
import androidx.fragment.app.Fragment
import calvovio.TutorialCardFragment

val AboutAppFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = TutorialCardFragment()
    fragment.arguments = bundle
    fragment
}
