/*
 * Shows the card login's error screen, using state shared with the activity-scoped
 * CardLoginViewModel. On attach, the host context is kept as a TitleHost, and once the view exists
 * that host is asked to translate the error title. While the view is at least STARTED, each title
 * and description pair from errorStateMessage is merged with the current errorState's image and
 * button text. The result is then shown in the error view.
 */
package app.cardlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.repeatOnLifecycle
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ErrorFragmentBinding
import kotlinx.coroutines.launch
import app.crash.TitleHost
import errorstate.ErrorStateData
import app.ui2.ViewBindingFragment

class ErrorFragment : ViewBindingFragment<ErrorFragmentBinding>() {

    private val viewModel: CardLoginViewModel by activityViewModels()

    private var listener: TitleHost? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ErrorFragmentBinding {
        val view = inflater.inflate(R.layout.error_fragment, container, false)
        // Looks up the error view by ID inside the inflated root; if it is absent, inflation fails
        // at once with an error naming the missing resource.
        val errorState = ViewBindings.findChildViewById(view, R.id.error_state) as ErrorStateView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.error_state)
            )
        return ErrorFragmentBinding(view as FrameLayout, errorState)
    }

    override fun onAttach(context: Context) {
        // The host must implement TitleHost, or this cast throws ClassCastException before
        // super.onAttach runs.
        listener = context as TitleHost
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, and getBoolean gives false
        // when SHARE_BOOL is absent.
        val shareBool = requireArguments().getBoolean("SHARE_BOOL")

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so updates reach only a
            // visible view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorStateMessage.collect { (title, description) ->
                    // The error's texts, translated, on its image and button
                    val it = viewModel.errorState.value!!.let { ErrorStateData(it.imageId, title, description, it.buttonText) }
                    // In share mode the error view's action sends the flow back to scanning
                    if (shareBool)
                        binding.errorState.showError(it, lifecycleScope) {
                            viewModel.screenState.value = LoginScreenState.SCANNING
                        }
                    else
                        binding.errorState.showError(it, lifecycleScope, null)
                }
            }
        }
        listener?.translateTitle("t_error")
    }

    companion object
}
