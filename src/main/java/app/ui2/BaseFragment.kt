/*
 * Common base type for the app's fragments, adding no behaviour.
 */
package app.ui2

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
