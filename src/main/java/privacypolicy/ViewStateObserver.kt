/*
 * Renders each Resource emitted by the view model's languageState flow onto the loading bar, the
 * error view and the policy web view. Success hides both indicators, resets the language icon to
 * the down arrow and loads the policy HTML. Error shows the error view with a retry callback.
 * Pending shows only the loading bar. Every branch sets the visibility of both the loading bar and
 * the error view, so no state from an earlier emission stays on screen.
 */
package privacypolicy

import android.view.View
import androidx.core.content.ContextCompat
import app.result3.Resource
import policy.PolicyContent
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import util.ContextUtils

internal class ViewStateObserver(private val fragment: PrivacyPolicyFragment) {

    private class ViewStateCollector(private val fragment: PrivacyPolicyFragment) :
        FlowCollector<Resource<PolicyContent>> {
        override suspend fun emit(content: Resource<PolicyContent>) {
            when (content) {
                is Resource.Success -> {
                    fragment.binding!!.errorState.visibility = View.GONE
                    fragment.binding!!.loadingProgressBar.visibility = View.GONE
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when a success arrives.
                    val context = fragment.requireContext()
                    // A down arrow means the language list is shown as collapsed once new content
                    // loads.
                    fragment.binding!!.currentLanguageIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
                    )
                    // The HTML is passed in as UTF-8 text/html data rather than as a URL to fetch.
                    fragment.binding!!.privacyPolicyText.loadDataWithBaseURL(
                        "",
                        content.data.html,
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }

                is Resource.Error -> {
                    fragment.binding!!.errorState.visibility = View.VISIBLE
                    fragment.binding!!.loadingProgressBar.visibility = View.GONE
                    // A new RetryAction is built for every error. Tapping retry launches
                    // PrivacyPolicyErrorRetryAction on the view model's scope, and the resulting
                    // states arrive back through this same collector.
                    fragment.binding!!.errorState.showError(
                        content.error,
                        ContextUtils.from(fragment),
                        RetryAction(fragment)
                    )
                }

                is Resource.Pending -> {
                    // Hides the error view in case a retry started from an Error state.
                    fragment.binding!!.loadingProgressBar.visibility = View.VISIBLE
                    fragment.binding!!.errorState.visibility = View.GONE
                }
            }
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Collection suspends this call for as long as the flow emits, so it must run in its own
        // coroutine.
        fragment.viewModel.languageState.collect(ViewStateCollector(fragment))
    }
}
