/*
 * Shows a bottom sheet that offers two ways to change a picture: take a new photo or pick one from
 * the gallery. createBinding inflates the layout and collects its five child views. onViewCreated
 * then fills their texts through translate, using one binder per view, and wires the two buttons.
 * Each button starts its action on the activity-scoped UserProfileViewModel, inside that model's
 * scope, and then closes the sheet at once.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import extensions.setOnClickWithThrottle
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import ui.binding3.ButtonsLayoutBinding
import kotlinx.coroutines.launch
import userprofile.ui.UserProfileViewModel
import app.ui.base.BaseBindingBottomSheet
import util.ContextUtils

class ChangePictureDialog : BaseBindingBottomSheet<ButtonsLayoutBinding>() {

    /**
     * Takes the view model from the activity's store and factory, so the same instance stays with
     * the activity after this sheet is dismissed.
     */
    private val viewModel by createViewModelLazy(
        UserProfileViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_change_photo", TitleTextBinder(this))
        translate("t_change_photo_descr", DescriptionTextBinder(this))
        translate("t_take_photo", TakePhotoLabelBinder(this))
        translate("t_select_photo", PickPhotoLabelBinder(this))
        translate("t_or", OrTextBinder(this))

        // Clicks are throttled within this dialog's scope. The work is launched in the view
        // model's scope because dismiss() follows immediately, and work tied to the dialog would
        // end with it.
        binding!!.takePictureButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            viewModel.viewModelScope.launch { viewModel.takePictureClicked() }
            dismiss()
        }
        binding!!.pickFromGalleryButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            viewModel.viewModelScope.launch { viewModel.pickFromGallery() }
            dismiss()
        }
    }

    /**
     * Looks up the views one by one, setting id before each lookup. The first missing view stops
     * the search, and its resource name goes into the NullPointerException message. The root view
     * must be a LinearLayout, or the cast throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonsLayoutBinding {
        val view = inflater.inflate(R.layout.change_picture_dialog, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.or_text
        val orText = ViewBindings.findChildViewById<TextView>(view, R.id.or_text)
        if (orText != null) {
            id = R.id.pick_from_gallery_button
            val pickFromGalleryButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.pick_from_gallery_button)
            if (pickFromGalleryButton != null) {
                id = R.id.subtitle
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                if (subtitle != null) {
                    id = R.id.take_picture_button
                    val takePictureButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.take_picture_button)
                    if (takePictureButton != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        if (title != null) {
                            return ButtonsLayoutBinding(
                                view as LinearLayout,
                                orText,
                                pickFromGalleryButton,
                                subtitle,
                                takePictureButton,
                                title
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {

    }
}
