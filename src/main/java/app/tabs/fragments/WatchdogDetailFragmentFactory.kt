/*
 * Lambda that builds a new Watchdog3TutorialFragment, with an empty Bundle as arguments, on every
 * call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import watchdog.tutorial.Watchdog3TutorialFragment

val WatchdogDetailFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Watchdog3TutorialFragment()
    fragment.arguments = bundle
    fragment
}
