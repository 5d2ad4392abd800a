/*
 * Lambda that builds a new Watchdog2TutorialFragment, with an empty Bundle as arguments, on every
 * call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import watchdog.tutorial.Watchdog2TutorialFragment

val WatchdogListFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Watchdog2TutorialFragment()
    fragment.arguments = bundle
    fragment
}
