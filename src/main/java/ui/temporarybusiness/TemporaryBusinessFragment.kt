/*
 * Hosts a card with one button and a description text, hiding its root view at first. On view
 * creation it sets the view model's isUpdatingLocation flag when coarse location access is already
 * granted, or requests that access and sets the flag from the result callback. It also wires the
 * button and runs four collectors while the view is at least STARTED. The binding is built by hand
 * from the inflated layout and fails fast if a required child is missing.
 */
package ui.temporarybusiness

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ui.holder.TemporaryBusinessFragmentBinding
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class TemporaryBusinessFragment : ViewBindingFragment<TemporaryBusinessFragmentBinding>() {

    val viewModel: TemporaryBusinessViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0;
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is created. A denied request leaves isUpdatingLocation unchanged.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.isUpdatingLocation.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing in this method makes the root visible again. The view is passed to
        // ObserveVisibilityLambda below.
        view.visibility = View.GONE

        val localContext = requireContext()
        if (ContextCompat.checkSelfPermission(
                localContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.isUpdatingLocation.value = true
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        binding.temporaryBusinessButton.setOnClickWithThrottle(lifecycleScope) {
            // Runs in viewModelScope, so the click work is not cancelled when the fragment's view
            // is destroyed.
            viewModel.viewModelScope.launch {
                temporaryBusinessButtonClicked(viewModel)
            }
        }

        translate("t_temporary_business_dialog_button") {
            binding.temporaryBusinessButton.setText(it)
        }

        // Collect the view model state only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // The four child coroutines are cancelled when the view drops below STARTED and are
            // relaunched on each return to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    ObserveNameLambda(this@TemporaryBusinessFragment)(this)
                }
                launch {
                    ObserveVisibilityLambda(this@TemporaryBusinessFragment, view)(this)
                }
                launch {
                    ObserveSpanLambda(this@TemporaryBusinessFragment)(this)
                }
                launch {
                    ObserveFlowLambda(this@TemporaryBusinessFragment)(this)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TemporaryBusinessFragmentBinding {
        val view = inflater.inflate(R.layout.temporary_business_fragment, container, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.temporary_business_button
        // The button is looked up first and id is updated before each lookup. So if the button
        // exists but the description does not, the exception names temporary_business_description.
        val button = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.temporary_business_button)
        if (button != null) {
            id = R.id.temporary_business_description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.temporary_business_description)
            if (description != null) {
                // Throws ClassCastException if the layout root is not a CardView.
                return TemporaryBusinessFragmentBinding(view as CardView, button, description)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
