/*
 * Lambda that creates a new TutorialFragment and gives it an empty argument Bundle on each call.
 */
package app.injection2

import android.os.Bundle
import androidx.fragment.app.Fragment
import tutorial.TutorialFragment

val AboutAppInfoFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = TutorialFragment()
    fragment.arguments = bundle
    fragment
}
