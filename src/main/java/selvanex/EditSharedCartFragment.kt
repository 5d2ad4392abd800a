/*
 * Shows a form for naming and describing a shared cart, either filled in from a cart passed in for
 * editing or empty for creating a new one. On view creation the fragment translates labels and
 * hints and copies any passed cart into the activity-scoped view model. While the view is at least
 * started, it collects three view-model flows. Two of them put error text on the name and
 * description layouts. The third runs a validation pass on each save request and then calls update
 * or create on the view model. Validation writes keys into the view model's title and description
 * states, and the description is checked only once the title passes.
 */
package selvanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.solvibex.AddSharedCart
import app.ui2.ViewBindingFragment
import app.availability.trimTrailingSeparator
import selvanex.CreateSharedCartCoroutine.createSharedCart
import views.EditSharedCartBinding

class EditSharedCartFragment : ViewBindingFragment<EditSharedCartBinding>() {

    companion object {
        /**
         * The bundle is always attached, even for a null cart, so the later lookup of "SHARE_DATA"
         * finds nothing and the form runs in create mode.
         */
        fun newInstance(shareDataContainer: AddSharedCart?): EditSharedCartFragment {
            return EditSharedCartFragment().apply {
                val args = Bundle()
                if (shareDataContainer != null) {
                    args.putParcelable("SHARE_DATA", shareDataContainer)
                }
                arguments = args
            }
        }
    }

    /**
     * This instance is scoped to the hosting activity, so lastSharedCart outlives this fragment's
     * view and is shared with anything else in that activity using the same view model.
     */
    private val viewModel: EditSharedCartViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.apply {
            val viewBinding = binding!!
            // Each label and hint is set inside a callback, so the text appears whenever translate
            // delivers it rather than being returned here.
            translate("t_shopping_list_create_name_header") { viewBinding.nameText.text = it }
            translate("t_shopping_list_create_name_help") { viewBinding.nameInputText.hint = it }
            translate("t_shopping_list_create_description_header") { viewBinding.descriptionText.text = it }
            translate("t_shopping_list_create_description_help") { viewBinding.descriptionTextInputLayout.hint = it }

            // A passed cart fills both fields and is stored in the view model, and its presence
            // there later selects update instead of create.
            arguments?.getParcelable<AddSharedCart?>("SHARE_DATA")?.let { parcelable ->
                binding!!.nameInputText.setText(parcelable.name)
                binding!!.descriptionTextInput.setText(parcelable.description)
                viewModel.lastSharedCart = parcelable
            }

            // repeatOnLifecycle cancels the collectors when the view drops below STARTED and
            // relaunches them on the next start, and the outer launch ends with the view's
            // lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    // Each collector gets its own launch because collect suspends for as long as
                    // the flow runs, so collecting one after another would never reach the later
                    // flows.
                    launch {
                        viewModel.title.collect {
                            binding!!.nameInputLayout.error = it
                        }
                    }

                    launch {
                        viewModel.description.collect {
                            binding!!.descriptionTextInputLayout.error = it
                        }
                    }

                    launch {
                        // Every emission counts as one save attempt, and the values are read from
                        // the text fields at that moment, not from view-model state.
                        viewModel.saveRequestFlow.collect {
                            val title = binding!!.nameInputText.text.toString()
                            val description = binding!!.descriptionTextInput.text.toString()
                            var proceed = true
                            // A blank title sets "t_field_not_filled", more than 160 characters
                            // sets "t_shopping_list_max_name_length", and anything else clears the
                            // error with an empty string. The view model translates each key
                            // into the layout error.
                            proceed = if (title.isNotBlank()) {
                                // Length is measured on the untrimmed text, so characters that
                                // trimTrailingSeparator would later drop still count toward the
                                // 160 limit; a 161-character title fails here.
                                if (title.length > 160) {
                                    viewModel.mutableTitleState.value = "t_shopping_list_max_name_length"
                                    false
                                } else {
                                    viewModel.mutableTitleState.value = ""
                                    true
                                }
                            } else {
                                viewModel.mutableTitleState.value = "t_field_not_filled"
                                false
                            }
                            // If the title fails, the description state is not touched, so
                            // whatever description error was last set stays shown.
                            if (proceed) {
                                proceed = if (description.isNotBlank()) {
                                    // The description is required too: "   " is blank and gets
                                    // "t_field_not_filled", and 301 raw characters gets the length
                                    // key.
                                    if (description.length > 300) {
                                        viewModel.mutableDescriptionState.value = "t_shopping_list_max_description_length"
                                        false
                                    } else {
                                        viewModel.mutableDescriptionState.value = ""
                                        true
                                    }
                                } else {
                                    viewModel.mutableDescriptionState.value = "t_field_not_filled"
                                    false
                                }
                                if (proceed)
                                {
                                    // In edit mode the stored cart object itself is mutated with
                                    // the trimmed text and then handed to updateSharedCart.
                                    // Otherwise a new cart is created from the trimmed strings.
                                    if (viewModel.lastSharedCart != null) {
                                        viewModel.lastSharedCart!!.let { sharedCart ->
                                            sharedCart.name = title.trimTrailingSeparator()
                                            sharedCart.description = description.trimTrailingSeparator()
                                            // The save runs in viewModelScope rather than the
                                            // view's scope, so it keeps going even if the view
                                            // stops or is destroyed before it finishes.
                                            viewModel.viewModelScope.launch {
                                                viewModel.updateSharedCart(sharedCart)
                                            }
                                        }
                                    } else {
                                        val cartName = title.trimTrailingSeparator()
                                        val cartDescription = description.trimTrailingSeparator()
                                        viewModel.viewModelScope.launch {
                                            // createSharedCart is the extension imported from
                                            // CreateSharedCartCoroutine, called with the view
                                            // model as its receiver.
                                            viewModel.createSharedCart(
                                                cartName = cartName,
                                                cartDescription = cartDescription
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Inflates the layout and binds its views, failing on the first one that is missing
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): EditSharedCartBinding {
        // The layout is inflated without a parent, so the root's XML layout params are not
        // resolved against any container.
        val view = inflater.inflate(R.layout.edit_shared_cart_fragment, null, false)
        // id always holds the view currently being looked up, and each successful lookup moves it
        // on, so when the chain stops it names the first missing view.
        var id = R.id.description_text
        val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.description_text)
        if (descriptionText != null) {
            id = R.id.description_text_input
            val descriptionTextInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.description_text_input)
            if (descriptionTextInput != null) {
                id = R.id.description_text_input_layout
                val descriptionTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.description_text_input_layout)
                if (descriptionTextInputLayout != null) {
                    id = R.id.name_input_layout
                    val nameInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.name_input_layout)
                    if (nameInputLayout != null) {
                        id = R.id.name_input_text
                        val nameInputText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.name_input_text)
                        if (nameInputText != null) {
                            id = R.id.name_text
                            val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.name_text)
                            if (nameText != null) {
                                // The root is cast to FrameLayout, so a layout whose root is
                                // another type fails here with a ClassCastException.
                                return EditSharedCartBinding(
                                    view as FrameLayout,
                                    descriptionText,
                                    descriptionTextInput,
                                    descriptionTextInputLayout,
                                    nameInputLayout,
                                    nameInputText,
                                    nameText
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, if name_input_layout is absent, id is still R.id.name_input_layout, and the
        // message reports that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
