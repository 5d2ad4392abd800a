/*
 * Lambda that builds a new Tutorial2Fragment with an empty argument Bundle on every call.
 */
package app.injection2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tutorial.Tutorial2Fragment

val AboutAppLegalFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Tutorial2Fragment()
    fragment.arguments = bundle
    fragment
}
