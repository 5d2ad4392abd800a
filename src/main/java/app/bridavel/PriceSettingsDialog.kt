/*
 * Shows the price settings screen as a dialog pinned to the top of the screen at full width on a
 * transparent window, built from the price_settings_view layout. createBinding finds the layout's
 * required children and wraps them in DetailScreenBinding. onCreateDialog uses that binding to
 * attach a throttled click handler to several views; each handler builds an action object with
 * this dialog and invokes it. It also passes translation keys with setter objects to translate.
 * While the dialog is at least STARTED, six coroutines observe data, and setButtonSelected
 * switches a button between activated and theme text colors.
 */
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
import app.navigation.NavigationRouter
import app.ui.base.BaseBindingDialogFragment
import binding.DetailScreenBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PriceSettingsDialog :
    BaseBindingDialogFragment<DetailScreenBinding>() {

    /**
     * Created lazily on first access and kept for this fragment's lifetime, including across
     * configuration changes.
     */
    val viewModel: PriceSettingsViewModel by viewModels()

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationRouter

    companion object {

        /**
         * Each call creates a new instance, so showing twice stacks two dialogs under the same
         * tag, which FragmentManager lookups by tag can use.
         */
        fun show(fragmentManager: FragmentManager) {
            // The arguments bundle stays empty; the dialog reads its state from the view model,
            // not from arguments.
            val args = Bundle()
            PriceSettingsDialog().apply {
                arguments = args
            }.show(fragmentManager, "price_business_dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background hides the default dialog frame, so only what the layout
        // draws is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes object is edited and then assigned back, because assigning it is what
        // makes the window apply the new gravity and animation.
        val wmlp = dialog.window?.attributes
        wmlp?.gravity = Gravity.TOP
        wmlp?.windowAnimations = R.style.DialogTheme
        dialog.window?.attributes = wmlp

        // Width fills the screen, and height follows the content instead of filling the screen
        // too.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Inside apply, plain this is the binding, so each action is given
        // this@PriceSettingsDialog to receive the dialog rather than the binding.
        binding.apply {
            priceView.setOnClickWithThrottle(lifecycleScope) {
                SelectPackageWithoutTaxAction(this@PriceSettingsDialog)()
            }
            confirmButton.setOnClickWithThrottle(lifecycleScope) {
                SelectWithoutTaxAction(this@PriceSettingsDialog)()
            }
            cancelButton.setOnClickWithThrottle(lifecycleScope) {
                SelectWithTaxAction(this@PriceSettingsDialog)()
            }
            tertiaryButton.setOnClickWithThrottle(lifecycleScope) {
                SelectUnitAction(this@PriceSettingsDialog)()
            }
            primaryButton.setOnClickWithThrottle(lifecycleScope) {
                SelectPieceAction(this@PriceSettingsDialog)()
            }
            secondaryButton.setOnClickWithThrottle(
                lifecycleScope
            ) {
                SelectPackageAction(this@PriceSettingsDialog)()
            }
            infoCard.setOnClickWithThrottle(lifecycleScope) {
                EditSelectedBusinessAction(this@PriceSettingsDialog)()
            }
            footerCard.setOnClickWithThrottle(
                lifecycleScope
            ) {
                OpenAppSettingsLambda(this@PriceSettingsDialog)()
            }
            headerImage.setOnClickWithThrottle(
                lifecycleScope
            ) {
                ReloadDataLambda(this@PriceSettingsDialog)()
            }
            // Keys are plain string literals, so a misspelled or renamed key is not caught at
            // compile time.
            translate("t_prices", MainLabelSetter(this@PriceSettingsDialog))
            translate("t_set_default", MainHintSetter(this@PriceSettingsDialog))
            translate("t_without_tax", MainSubtitleSetter(this@PriceSettingsDialog))
            translate("t_with_tax", WithTaxTextSetter(this@PriceSettingsDialog))
            translate("t_price_type", ContactPhoneSetter(this@PriceSettingsDialog))
            translate("t_per_item", ContactSubtitleSetter(this@PriceSettingsDialog))
            translate("t_per_package", ContactEmailSetter(this@PriceSettingsDialog))
            translate("t_per_unit", ContactValueSetter(this@PriceSettingsDialog))
            // titleView holds the app_settings_text TextView (see createBinding), so it can
            // take text.
            translate("t_application_settings", ContactLabelSetter(this@PriceSettingsDialog))
            translate("general.app_name", MainTextSetter(this@PriceSettingsDialog))


            // repeatOnLifecycle starts the block at STARTED, cancels it when the dialog drops
            // below STARTED, and runs it again on the next start, so nothing is collected while
            // the dialog is stopped.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                    // Exactly one tax button is activated, the one of the stored tax mode.
                    launch { ObservePriceDataJob(this@PriceSettingsDialog).observe() }
                    launch { observeSubtitle() }
                    launch { observeVisibility() }
                    launch { observePriceText() }
                    launch { observeUnitType() }
                    launch { observeSelectionState() }
                }
            }
        }

        return dialog
    }

    /**
     * A null button is ignored, since every step uses a safe call or a null check.
     */
    fun setButtonSelected(button :Button?, selected: Boolean){
        // Clearing the outline provider leaves the button without an outline, so it casts no
        // elevation shadow in either state.
        button?.outlineProvider= null
        if(selected){
            button?.isActivated = true
            if (button != null) {
                val attrs = intArrayOf(R.attr.onSecondaryH)
                // requireContext throws IllegalStateException if this is called while the fragment
                // is not attached.
                val ta: TypedArray = requireContext().theme.obtainStyledAttributes(attrs)
                // If the theme does not define the attribute, the fallback 0 gives fully
                // transparent text.
                val onSecondaryH = ta.getColor(0, 0)
                // The TypedArray is recycled only after its color has been read; reading from it
                // after recycle is not allowed.
                ta.recycle()
                button.setTextColor(onSecondaryH)
            }
        }else{
            button?.isActivated = false

            if (button != null) {
                val attrs = intArrayOf(R.attr.onSurfaceP)
                val ta: TypedArray = requireContext().theme.obtainStyledAttributes(attrs)
                val onSurfaceP = ta.getColor(0, 0)
                ta.recycle()
                button.setTextColor(onSurfaceP)
            }
        }}

    /**
     * Any missing child id throws before the binding exists, so the dialog fails here rather than
     * later at a click.
     */
    override fun createBinding(inflater: LayoutInflater): DetailScreenBinding {
        // Inflating with no parent means layout params on the XML root are not applied.
        val view = inflater.inflate(R.layout.price_settings_view, null, false)

        // Every required child must be present in the inflated layout
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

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
        // Found but not stored: these lookups only enforce that the views exist.
        findRequiredView<ImageView>(R.id.settings_arrow)
        val settingsButton = findRequiredView<MaterialCardView>(R.id.settings_button)
        findRequiredView<ImageView>(R.id.settings_icon)

        // The layout's root must be a ScrollView, or this cast throws ClassCastException. The
        // binding takes the views in the order of their ids.
        return DetailScreenBinding(
            view as ScrollView,
            appSettingsText,
            cancelTemporaryBusiness,
            editBusiness,
            myMakroText,
            perItem,
            perPackage,
            perUnit,
            priceSettingsButtonWithDph,
            priceSettingsButtonWithoutDph,
            priceSettingsDefaultSettingsTxt,
            priceSettingsLayout,
            priceSettingsPriceTxt,
            priceShowing,
            selectBusinessButton,
            selectBusinessButtonIcon,
            selectBusinessButtonText,
            selectedBusiness,
            settingsButton,
        )
    }
}
