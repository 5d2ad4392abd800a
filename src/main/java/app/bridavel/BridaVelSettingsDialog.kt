package app.bridavel

import android.app.Dialog
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingDialogFragment
import binding.DetailScreenBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BridaVelSettingsDialog :
    BaseBindingDialogFragment<DetailScreenBinding>() {

    private val viewModel: BridaVelSettingsViewModel2 by viewModels()

    companion object {

        // Shows the dialog with an empty arguments Bundle under the tag "price_business_dialog".
        fun show(fragmentManager: FragmentManager) {
            val args = Bundle()
            BridaVelSettingsDialog().apply {
                arguments = args
            }.show(fragmentManager, "price_business_dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window attributes are edited on a copy and take effect only once assigned back to the
        // window.
        val wmlp = dialog.window?.attributes
        wmlp?.gravity = Gravity.TOP
        wmlp?.windowAnimations = R.style.DialogTheme
        dialog.window?.attributes = wmlp

        // Full screen width, with the height following the content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.apply {
            priceSettingsDefaultSettingsTxt.setOnClickWithThrottle(lifecycleScope) {
                // The default settings text sends the combined package and without-tax action.
                viewModel.processIntent(SelectPackageWithoutTaxAction)
            }
            priceSettingsButtonWithoutDph.setOnClickWithThrottle(lifecycleScope) {
                viewModel.processIntent(SelectWithoutTaxAction)
            }
            priceSettingsButtonWithDph.setOnClickWithThrottle(lifecycleScope) {
                viewModel.processIntent(SelectWithTaxAction)
            }
            perUnit.setOnClickWithThrottle(lifecycleScope) {
                viewModel.processIntent(SelectUnitAction)
            }
            perItem.setOnClickWithThrottle(lifecycleScope) {
                viewModel.processIntent(SelectPieceAction)
            }
            perPackage.setOnClickWithThrottle(
                lifecycleScope
            ) {
                viewModel.processIntent(SelectPackageAction)
            }
            selectBusinessButton.setOnClickWithThrottle(lifecycleScope) {
                viewModel.processIntent(EditSelectedBusinessAction)
            }
            settingsButton.setOnClickWithThrottle(
                lifecycleScope
            ) {
                viewModel.processIntent(OpenAppSettingsLambda)
            }
            cancelTemporaryBusiness.setOnClickWithThrottle(
                lifecycleScope
            ) {
                viewModel.processIntent(ReloadDataLambda)
            }
            translate("t_prices") { priceSettingsPriceTxt.text = it }
            translate("t_set_default") { priceSettingsDefaultSettingsTxt.text = it }
            translate("t_without_tax") { priceSettingsButtonWithoutDph.text = it }
            translate("t_with_tax") { priceSettingsButtonWithDph.text = it }
            translate("t_price_type") { priceShowing.text = it }
            translate("t_per_item") { perItem.text = it }
            translate("t_per_package") { perPackage.text = it }
            translate("t_per_unit") { perUnit.text = it }
            // appSettingsIcon holds the app_settings_text TextView (see createBinding), so it can
            // take text.
            translate("t_application_settings") { appSettingsIcon.text = it }
            translate("general.app_name") { myMakroText.text = it }


            // repeatOnLifecycle cancels these collectors when the dialog drops below STARTED and
            // restarts them on the next start. Each flow gets its own launch because collect does
            // not return while its flow is active, so a later collector in the same coroutine
            // would never start.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                    launch {
                        this@BridaVelSettingsDialog.viewModel.stateOut.collect {
                            // Null and non-Success states leave the tax buttons as they were.
                            it?.let {
                                when (it) {
                                    is BridaVelSettingsViewModel2.State.Success -> {
                                        // Exactly one tax button is activated: withDph true
                                        // activates the with-tax button and deactivates the other.
                                        setButtonSelected(this@BridaVelSettingsDialog,priceSettingsButtonWithDph, it.withDph)
                                        setButtonSelected(this@BridaVelSettingsDialog,priceSettingsButtonWithoutDph, !it.withDph)
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                    }
                    launch {
                        this@BridaVelSettingsDialog.viewModel.subtitle.collect {
                            selectedBusiness.text = it
                        }
                    }
                    launch {
                        this@BridaVelSettingsDialog.viewModel.visibility.collect {
                           selectBusinessButton.isVisible = it
                        }
                    }
                    launch {
                        this@BridaVelSettingsDialog.viewModel.priceText.collect {
                            priceShowing.text = it
                        }
                    }
                    launch {
                        this@BridaVelSettingsDialog.viewModel.unitType.collect {
                            perUnit.text = it
                        }
                    }
                    launch {
                        // The text is set inside map, which runs only for non-null values. The
                        // mapped results are discarded, so the collection exists for that side
                        // effect only.
                        this@BridaVelSettingsDialog.viewModel.data.map {
                            it?.map {
                                selectBusinessButtonText.text = it.name
                            }
                        }.collect()
                    }
                }
            }
        }

        return dialog
    }

    /**
     * Marks a button as selected or not and sets its text colour from the theme. A null button is
     * left untouched.
     */
    private fun setButtonSelected(dialog: BridaVelSettingsDialog, button :Button?, selected: Boolean){
        // Without an outline provider, no elevation shadow is drawn for the button.
        button?.outlineProvider= null
        if(selected){
            button?.isActivated = true
            if (button != null) {
                val attrs = intArrayOf(R.attr.onSecondaryH)
                val ta: TypedArray = dialog.requireContext().theme.obtainStyledAttributes(attrs)
                // Index 0 is the only requested attribute. If the theme lacks it, the fallback 0
                // makes the text fully transparent.
                val onSecondaryH = ta.getColor(0, 0)
                // The TypedArray must not be read after recycle.
                ta.recycle()
                button.setTextColor(onSecondaryH)
            }
        }else{
            button?.isActivated = false

            if (button != null) {
                val attrs = intArrayOf(R.attr.onSurfaceP)
                val ta: TypedArray = dialog.requireContext().theme.obtainStyledAttributes(attrs)
                val onSurfaceP = ta.getColor(0, 0)
                ta.recycle()
                button.setTextColor(onSurfaceP)
            }
        }}

    override fun createBinding(inflater: LayoutInflater): DetailScreenBinding {
        // A null root with attachToRoot false keeps the view detached; the dialog fragment
        // attaches it later.
        val view = inflater.inflate(R.layout.price_settings_view, null, false)

        // Every required child must be present in the inflated layout
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing view throws at once, naming its resource, rather than failing later.
        val appSettingsText = findRequiredView<TextView>(R.id.app_settings_text)
        val cancelTemporaryBusiness = findRequiredView<ImageView>(R.id.cancel_temporary_business)
        val editBusiness = findRequiredView<ImageView>(R.id.edit_business)
        val myMakroText = findRequiredView<TextView>(R.id.my_makro_text)
        val perItem = findRequiredView<Button>(R.id.per_item)
        val perPackage = findRequiredView<Button>(R.id.per_package)
        val perUnit = findRequiredView<Button>(R.id.per_unit)
        val priceSettingsButtonWithDph = findRequiredView<Button>(R.id.price_settings_button_with_dph)
        val priceSettingsButtonWithoutDph = findRequiredView<Button>(R.id.price_settings_button_without_dph)
        val priceSettingsDefaultSettingsTxt = findRequiredView<TextView>(R.id.priceSettingsDefaultSettings_txt)
        val priceSettingsLayout = findRequiredView<LinearLayout>(R.id.price_settings_layout)
        val priceSettingsPriceTxt = findRequiredView<TextView>(R.id.priceSettingsPrice_txt)
        val priceShowing = findRequiredView<TextView>(R.id.priceShowing)
        val selectBusinessButton = findRequiredView<MaterialCardView>(R.id.select_business_button)
        val selectBusinessButtonIcon = findRequiredView<ImageView>(R.id.select_business_button_icon)
        val selectBusinessButtonText = findRequiredView<TextView>(R.id.select_business_button_text)
        val selectedBusiness = findRequiredView<TextView>(R.id.selectedBusiness)
        // Looked up only to confirm the view exists. It is not kept in the binding.
        findRequiredView<ImageView>(R.id.settings_arrow)
        val settingsButton = findRequiredView<MaterialCardView>(R.id.settings_button)
        findRequiredView<ImageView>(R.id.settings_icon)

        // The layout's root must be a ScrollView, or this cast throws ClassCastException.
        return DetailScreenBinding(
            rootView = view as ScrollView,
            appSettingsIcon = appSettingsText,
            cancelTemporaryBusiness = cancelTemporaryBusiness,
            editBusiness = editBusiness,
            myMakroText = myMakroText,
            perItem = perItem,
            perPackage = perPackage,
            perUnit = perUnit,
            priceSettingsButtonWithDph = priceSettingsButtonWithDph,
            priceSettingsButtonWithoutDph = priceSettingsButtonWithoutDph,
            priceSettingsDefaultSettingsTxt = priceSettingsDefaultSettingsTxt,
            priceSettingsLayout = priceSettingsLayout,
            priceSettingsPriceTxt = priceSettingsPriceTxt,
            priceShowing = priceShowing,
            selectBusinessButton = selectBusinessButton,
            selectBusinessButtonIcon = selectBusinessButtonIcon,
            selectBusinessButtonText = selectBusinessButtonText,
            selectedBusiness = selectedBusiness,
            settingsButton = settingsButton,
        )
    }
}
