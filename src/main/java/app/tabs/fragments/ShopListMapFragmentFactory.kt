/*
 * Lambda that builds a new ShareTutorialFragment with an empty argument Bundle on each call.
 */
package app.tabs.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.notification.ui.ShareTutorialFragment

val ShopListMapFragmentFactory: () -> Fragment = {
    val bundle = Bundle()
    val fragment: Fragment = ShareTutorialFragment()
    fragment.arguments = bundle
    fragment
}
