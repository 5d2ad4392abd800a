/*
 * A fragment that inflates its own binding and needs a loading image, an EmployeeProfileView and
 * an ErrorStateView; it throws if any of them is missing. It shares its EmployeeProfileViewModel
 * with the host activity. On attach it records the host if the host implements TitleHost. Once the
 * view exists, it runs ObserveNetworkStateCoroutine for this fragment each time the view lifecycle
 * reaches STARTED. The run is cancelled when the view drops below STARTED.
 */
package app.employeeprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.crash.TitleHost
import app.ui2.ViewBindingFragment
import com.quarirel.contacts.ui.employeeProfile.EmployeeProfileView
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import ui.binding.EmployeeProfileBinding

class EmployeeProfileFragment:
        ViewBindingFragment<EmployeeProfileBinding>() {

    companion object

    /**
     * Stays null when the attaching context does not implement TitleHost.
     */
    private var listener: TitleHost? = null

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): EmployeeProfileBinding {
        // Inflated with attachToRoot false; this method only returns the binding.
        val view = inflater.inflate(R.layout.employee_profile_fragment, parent, false)
        // `id` follows the lookup in progress, so the error names the first view that is missing.
        var id = R.id.employee_detail_loading_image
        val loadingImage = ViewBindings.findChildViewById<ImageView>(view, R.id.employee_detail_loading_image)
        if (loadingImage != null) {
            id = R.id.employee_profile
            val employeeProfile = ViewBindings.findChildViewById<EmployeeProfileView>(view, R.id.employee_profile)
            if (employeeProfile != null) {
                id = R.id.error_state
                val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
                if (errorState != null) {
                    // The root of employee_profile_fragment must be a FrameLayout, or this cast
                    // throws.
                    return EmployeeProfileBinding(view as FrameLayout, loadingImage, employeeProfile, errorState)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so its
     * state outlives this fragment.
     */
    val viewModel: EmployeeProfileViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        if (context is TitleHost) {
            listener = context
        }
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the inner block when the view lifecycle falls below
            // STARTED and starts it again on the next start, so observation only runs while the
            // view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    ObserveNetworkStateCoroutine(this@EmployeeProfileFragment)()
                }
            }
        }
    }


}
