/*
 * Fragment base that has Dagger inject its members in onAttach, after the superclass runs.
 */
package app.ui2

import android.content.Context
import dagger.android.support.AndroidSupportInjection

open class InjectingFragment : BaseFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }
}
