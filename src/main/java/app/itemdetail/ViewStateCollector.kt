/*
 * Renders each item detail resource into the fragment's layout by switching between the data,
 * error and loading panels. A success fills the media pager, name, external id, the price grid
 * with optional bonus prices, action validity, stock text, energy label image and bmpl list. It
 * then appends tab pages in the order the fragment's config lists its sections. An error shows the
 * error panel with a retry action built from the fragment, and a pending state runs the shimmer.
 * Every view is reached through the fragment's current binding, so emissions must arrive while
 * that binding exists.
 */
package app.itemdetail

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.business.contact.ThemeAttributeReader
import app.databinding.ItemDetailFragmentBinding
import app.result3.Resource
import app.ui.description.DescriptionView
import util.ContextUtils
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector
import ui.talrator.LabelsView

class ViewStateCollector(private val itemDetailFragment: ItemDetailFragment) : FlowCollector<Resource<ItemDetailData>> {

    /**
     * Read from the fragment on every access, so any emit after the binding is cleared throws on
     * the non-null assertion.
     */
    private val binding: ItemDetailFragmentBinding
        get() = itemDetailFragment.viewBinding!!

    /**
     * For each of the three handled states exactly one of the data, error and loading panels ends
     * up visible; any other Resource type leaves the views untouched.
     */
    override suspend fun emit(resource: Resource<ItemDetailData>) {
        if (resource is Resource.Success) {
            // The loading animation is stopped as well as hidden.
            binding.dataState.setVisibility(View.VISIBLE)
            binding.errorState.setVisibility(View.GONE)
            binding.loadingState.setVisibility(View.GONE)
            binding.loadingState.stopShimmer()
            val data = resource.data
            binding.mediaPager.bindData(itemDetailFragment.requireContext(), data.mediaList)
            binding.itemName.setText(data.name)
            binding.manNumber.setText(data.externalId)
            // A null, empty or whitespace-only external id hides the number view; its text is
            // still set on the line before.
            binding.manNumber.setVisibility(if (data.externalId.isNullOrBlank()) View.GONE else View.VISIBLE)
            // Each of the piece, package and unit layouts gets a without-tax and a with-tax cell;
            // the unit layout takes the munit fields.
            val priceTable = data.priceTable
            (binding.priceTypePieceLayout.priceWithoutTax as TextView).setText(priceTable.unit)
            (binding.priceTypePieceLayout.priceWithTax as TextView).setText(priceTable.unitTax)
            (binding.priceTypePackageLayout.priceWithoutTax as TextView).setText(priceTable.pack)
            (binding.priceTypePackageLayout.priceWithTax as TextView).setText(priceTable.packTax)
            (binding.priceTypeUnitLayout.priceWithoutTax as TextView).setText(priceTable.munit)
            (binding.priceTypeUnitLayout.priceWithTax as TextView).setText(priceTable.munitTax)
            // Bonus prices are shown only when a bonus piece price is present.
            if (priceTable.unitBonus.isNotBlank()) {
                (binding.priceTypeUnitLayout.priceWithoutTaxBonus as TextView).setText(priceTable.munitBonus)
                (binding.priceTypeUnitLayout.priceWithTaxBonus as TextView).setText(priceTable.munitTaxBonus)
                (binding.priceTypePackageLayout.priceWithoutTaxBonus as TextView).setText(priceTable.packBonus)
                (binding.priceTypePackageLayout.priceWithTaxBonus as TextView).setText(priceTable.packTaxBonus)
                (binding.priceTypePieceLayout.priceWithoutTaxBonus as TextView).setText(priceTable.unitBonus)
                (binding.priceTypePieceLayout.priceWithTaxBonus as TextView).setText(priceTable.unitTaxBonus)
                (binding.priceTypeUnitLayout.priceWithoutTaxBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypeUnitLayout.priceWithTaxBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypePackageLayout.priceWithoutTaxBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypePackageLayout.priceWithTaxBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypePieceLayout.priceWithoutTaxBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypePieceLayout.priceWithTaxBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypePieceLayout.priceTypeTitleBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypePackageLayout.priceTypeTitleBonus as TextView).setVisibility(View.VISIBLE)
                (binding.priceTypeUnitLayout.priceTypeTitleBonus as TextView).setVisibility(View.VISIBLE)
                binding.bonusPriceText.setVisibility(View.VISIBLE)
            }
            binding.actionValidity.setText(data.actionPrice)
            // The text is set even when actionPrice is null; only the visibility then hides the
            // view.
            binding.actionValidity.setVisibility(if (data.actionPrice != null) View.VISIBLE else View.GONE)
            // The availability block appears only when the fragment's stock config is enabled.
            if (itemDetailFragment.stockConfig.enabled) {
                binding.availabilityLayout.setVisibility(View.VISIBLE)
                val qty = data.quantity
                val quantityLastChange = data.quantityLastChange
                val nextDelivery = data.nextDelivery
                // Three lines joined by newlines: quantity, last change, next delivery. With a
                // quantity of "12 ks" (length 5), the spans below cover indices 0 to 4, the first
                // line only.
                val spannableString = SpannableString(qty + "\n" + quantityLastChange + "\n" + nextDelivery)
                // The colour comes from the theme's onSurfaceH attribute, resolved through
                // ThemeAttributeReader.
                val foregroundColorSpan = ForegroundColorSpan(ThemeAttributeReader.readColor(itemDetailFragment.requireContext().getTheme().obtainStyledAttributes(intArrayOf(R.attr.onSurfaceH)), 0, 0))
                val styleSpan = StyleSpan(Typeface.BOLD)
                // The colour and bold apply to the quantity line only.
                spannableString.setSpan(foregroundColorSpan, 0, qty.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of the span would
                // take the colour and bold as well.
                spannableString.setSpan(styleSpan, 0, qty.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.stockInfo.setText(spannableString)
            } else {
                // With stock disabled the whole availability block is hidden and stockInfo keeps
                // its previous text.
                binding.availabilityLayout.setVisibility(View.GONE)
            }
            val energyLabelUrl = data.energyLabelUrl
            // Without a URL no image load is started, so the energy label view keeps whatever it
            // showed before.
            if (energyLabelUrl != null) {
                QuariRelGlide.loadImage(itemDetailFragment.requireContext(), binding.energeticLabel, R.drawable.placeholder, energyLabelUrl, null)
            }
            // The bmpl block hides for an empty list, but the adapter receives the list either
            // way.
            binding.bmplLayout.setVisibility(if (data.bmplPrices.isEmpty()) View.GONE else View.VISIBLE)
            itemDetailFragment.bmplPricesAdapter.setItems(data.bmplPrices)
            // Pages are appended to tabView in the order the config lists its sections, on every
            // success emission.
            val it = itemDetailFragment.itemDetailConfig.sections.iterator()
            while (it.hasNext()) {
                // Sections not matched by the branches below add no page.
                when (it.next()) {
                    ItemDetailConfig.ItemDetailSection.ITEM_BASIC_INFO -> {
                        val description = data.description
                        val descriptionView = DescriptionView(itemDetailFragment.requireContext())
                        // The page title is applied through the action handed to translate, not
                        // set directly here.
                        itemDetailFragment.translate("t_product_info", TabBarTitleAction(descriptionView, itemDetailFragment))
                        descriptionView.setHtmlView(description)
                        descriptionView.setPositionInPageView(2)
                        binding.tabView.addPage(descriptionView)
                    }
                    // Uses the same description as the basic info page, but sits at position 0
                    // with a different title key and title callback.
                    ItemDetailConfig.ItemDetailSection.ITEM_DETAIL_DESCRIPTION -> {
                        val description = data.description
                        val descriptionView = DescriptionView(itemDetailFragment.requireContext())
                        itemDetailFragment.translate("product_detail.tab_general_info.title", TabTitleObserver(descriptionView, itemDetailFragment))
                        descriptionView.setHtmlView(description)
                        descriptionView.setPositionInPageView(0)
                        binding.tabView.addPage(descriptionView)
                    }
                    ItemDetailConfig.ItemDetailSection.ENERGY_LABELS -> {
                        val labels = data.labels
                        val labelsView = LabelsView(itemDetailFragment.requireContext())
                        // The labels view gets a scope tied to the fragment and the translator
                        // before its data is set; it takes position 3.
                        labelsView.setup(ContextUtils.scopeOf(itemDetailFragment), itemDetailFragment.translator)
                        labelsView.setData(labels)
                        itemDetailFragment.translate("product_detail.tab_additional_info.title", TabTitleAction(labelsView, itemDetailFragment))
                        labelsView.setPositionInPageView(3)
                        binding.tabView.addPage(labelsView)
                    }
                    else -> {
                    }
                }
            }
        } else if (resource is Resource.Error) {
            binding.dataState.setVisibility(View.GONE)
            binding.errorState.setVisibility(View.VISIBLE)
            binding.loadingState.setVisibility(View.GONE)
            binding.loadingState.stopShimmer()
            // The error is shown with a fragment-scoped coroutine scope and a retry action; as in
            // the success branch, the shimmer is stopped as well as hidden.
            binding.errorState.showError(resource.error, ContextUtils.scopeOf(itemDetailFragment), ViewModelLaunchAction22(itemDetailFragment))
        } else if (resource is Resource.Pending) {
            binding.dataState.setVisibility(View.GONE)
            binding.errorState.setVisibility(View.GONE)
            binding.loadingState.setVisibility(View.VISIBLE)
            // The shimmer runs only while pending; the success and error branches both stop it.
            binding.loadingState.startShimmer()
        }
    }
}
