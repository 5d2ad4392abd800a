/*
 * Lambda that builds a new Watchdog1TutorialFragment with an empty argument Bundle on each call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import watchdog.tutorial.Watchdog1TutorialFragment

val WatchdogFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Watchdog1TutorialFragment()
    fragment.arguments = bundle
    fragment
}
