/*
 * Lambda that builds a new Tutorial1Fragment with an empty argument Bundle on every call.
 */
package app.injection2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tutorial.Tutorial1Fragment

val AboutAppContactFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = Tutorial1Fragment()
    fragment.arguments = bundle
    fragment
}
