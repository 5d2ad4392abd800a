/*
 * Renders an individual offer's detail screen from the fragment's view-model state flow. Each
 * emission is a Resource. Success fills the data views and builds the tab pages. Error shows the
 * error panel. Pending shows the shimmering loading panel. The collector reaches the binding, view
 * model, prices adapter, section config and translator only through the fragment. It also calls
 * requireContext, so emissions must arrive while the fragment is attached.
 */
package app.offerdetail

import android.view.View
import android.widget.TextView
import app.result3.Resource
import app.ui.description.DescriptionView
import app.itemdetail.ItemDetailConfig
import util.ContextUtils
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.collect
import ui.talrator.LabelsView

@Suppress("SpellCheckingInspection")
class ViewStateCollector(private val fragment: IndividualOfferDetailFragment) {

    // Collects the view state for as long as the fragment's scope is active; never returns normally.
    suspend fun collect() {
        // Each branch toggles dataState, errorState and loadingState so that exactly one of the
        // three panels is visible for the current state.
        fragment.viewModel.viewState.collect { offerDetailState ->
            when (offerDetailState) {
                is Resource.Success -> {
                    fragment.binding.apply {
                        dataState.visibility = View.VISIBLE
                        errorState.visibility = View.GONE
                        loadingState.visibility = View.GONE
                        // The shimmer is stopped as well as hidden, so it does not keep running
                        // when data replaces a Pending state.
                        loadingState.stopShimmer()
                        val offerState = offerDetailState.data
                        mediaPager.bindData(fragment.requireContext(), offerState.mediaList)
                        itemName.setText(offerState.name)
                        manNumber.setText(offerState.subtitle)
                        // Blank subtitles count as absent: null, "" or " " all hide manNumber.
                        manNumber.visibility = if (!offerState.subtitle.isNullOrBlank()) View.VISIBLE
                        else View.GONE

                        // Each of the three price layouts shows a without-tax and with-tax pair:
                        // piece uses unit/unitTax, package uses pack/packTax, and unit uses
                        // munit/munitTax. A binding view that is not a TextView makes its cast
                        // throw ClassCastException.
                        val priceTable = offerState.priceTable

                        (priceTypePieceLayout.priceWithoutTax as TextView).setText(priceTable.unit)
                        (priceTypePieceLayout.priceWithTax as TextView).setText(priceTable.unitTax)

                        (priceTypePackageLayout.priceWithoutTax as TextView).setText(priceTable.pack)
                        (priceTypePackageLayout.priceWithTax as TextView).setText(priceTable.packTax)

                        (priceTypeUnitLayout.priceWithoutTax as TextView).setText(priceTable.munit)
                        (priceTypeUnitLayout.priceWithTax as TextView).setText(priceTable.munitTax)

                        // Bonus prices are shown only when a bonus price per piece is present
                        if (!priceTable.unitBonus.isNullOrBlank()) {
                            (priceTypeUnitLayout.priceWithoutTaxBonus as TextView).setText(priceTable.munitBonus)
                            (priceTypeUnitLayout.priceWithTaxBonus as TextView).setText(priceTable.munitTaxBonus)

                            (priceTypePackageLayout.priceWithoutTaxBonus as TextView).setText(priceTable.packBonus)
                            (priceTypePackageLayout.priceWithTaxBonus as TextView).setText(priceTable.packTaxBonus)

                            (priceTypePieceLayout.priceWithoutTaxBonus as TextView).setText(priceTable.unitBonus)
                            (priceTypePieceLayout.priceWithTaxBonus as TextView).setText(priceTable.unitTaxBonus)

                            priceTypeUnitLayout.priceWithoutTaxBonus.visibility = View.VISIBLE
                            priceTypeUnitLayout.priceWithTaxBonus.visibility = View.VISIBLE

                            priceTypePackageLayout.priceWithoutTaxBonus.visibility = View.VISIBLE
                            priceTypePackageLayout.priceWithTaxBonus.visibility = View.VISIBLE

                            priceTypePieceLayout.priceWithoutTaxBonus.visibility = View.VISIBLE
                            priceTypePieceLayout.priceWithTaxBonus.visibility = View.VISIBLE

                            (priceTypePieceLayout.priceTypeTitleBonus as TextView).visibility = View.VISIBLE
                            (priceTypePackageLayout.priceTypeTitleBonus as TextView).visibility = View.VISIBLE
                            (priceTypeUnitLayout.priceTypeTitleBonus as TextView).visibility = View.VISIBLE

                            // The overall bonus caption is shown under the same unitBonus check as
                            // the per-layout bonus titles and prices.
                            bonusPriceText.visibility = View.VISIBLE
                        }

                        // Unlike the subtitle, only null hides this label; an empty or blank
                        // packageLabel still leaves actionValidity visible.
                        actionValidity.setText(offerState.packageLabel)
                        actionValidity.visibility = if (offerState.packageLabel != null) View.VISIBLE else View.GONE

                        // The image is loaded only when unitInfo is non-null, with
                        // R.drawable.placeholder passed to the loader. When unitInfo is null,
                        // energeticLabel is left untouched.
                        offerState.unitInfo?.let { imageUrl ->
                            QuariRelGlide.loadImage(
                                fragment.requireContext(),
                                energeticLabel,
                                R.drawable.placeholder,
                                imageUrl,
                                null
                            )
                        }

                        // setItems is still called when the list is empty and the layout is
                        // hidden; only the visibility depends on the list size.
                        bmplLayout.visibility =
                            if (offerState.bmplPrices.isNotEmpty()) View.VISIBLE
                            else View.GONE
                        fragment.bmplPricesAdapter.setItems(offerState.bmplPrices)

                        // Pages are added to tabView in the order of itemDetailConfig.sections,
                        // and addPage runs again on every Success emission. Each section kind
                        // builds a new view and gives it its own position value (0, 2 or 3).
                        for (section in fragment.itemDetailConfig.sections) {
                            when (section) {
                                ItemDetailConfig.ItemDetailSection.ITEM_DETAIL_DESCRIPTION -> {
                                    val intent = offerState.description
                                    val descriptionView = DescriptionView(fragment.requireContext())
                                    // The title is requested by translation key, and the binder
                                    // receives the new view and the fragment; this method never
                                    // sets a tab title itself.
                                    fragment.translate(
                                        "product_detail.tab_general_info.title",
                                        TabTitleBinder(
                                            descriptionView,
                                            fragment
                                        )
                                    )

                                    descriptionView.setHtmlView(intent)
                                    descriptionView.setPositionInPageView(0)

                                    tabView.addPage(descriptionView)
                                }
                                // Shows the same description HTML as ITEM_DETAIL_DESCRIPTION, but
                                // with a different key, a ToolbarTitleBinder and position 2.
                                ItemDetailConfig.ItemDetailSection.ITEM_BASIC_INFO -> {
                                    val intent = offerState.description
                                    val descriptionView = DescriptionView(fragment.requireContext())
                                    fragment.translate(
                                        "t_product_info",
                                        ToolbarTitleBinder(
                                            descriptionView,
                                            fragment
                                        )
                                    )

                                    descriptionView.setHtmlView(intent)
                                    descriptionView.setPositionInPageView(2)

                                    tabView.addPage(descriptionView)
                                }
                                // The labels view is filled from discountPrices, and a null list
                                // becomes empty via orEmpty. It gets the fragment's scope and
                                // translator through setup before setData is called.
                                ItemDetailConfig.ItemDetailSection.ENERGY_LABELS -> {
                                    val data = offerState.discountPrices
                                    val labelsView = LabelsView(fragment.requireContext())
                                    labelsView.setup(ContextUtils.scopeOf(fragment), fragment.translator)
                                    labelsView.setData(data.orEmpty())
                                    fragment.translate(
                                        "product_detail.tab_additional_info.title",
                                        LabelsTabTitleBinder(
                                            labelsView,
                                            fragment
                                        )
                                    )
                                    labelsView.setPositionInPageView(3)

                                    tabView.addPage(labelsView)
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    fragment.binding.apply {
                        dataState.visibility = View.GONE
                        errorState.visibility = View.VISIBLE
                        loadingState.visibility = View.GONE
                        loadingState.stopShimmer()
                        // As in the Success branch, the shimmer is stopped first. The error panel
                        // then receives the error, the fragment's scope and a new LaunchCollectors
                        // built from the fragment.
                        errorState.showError(
                            offerDetailState.error, ContextUtils.scopeOf(fragment),
                            LaunchCollectors(fragment)
                        )
                    }
                }
                is Resource.Pending -> {
                    fragment.binding.apply {
                        dataState.visibility = View.GONE
                        errorState.visibility = View.GONE
                        loadingState.visibility = View.VISIBLE
                        // Only this branch starts the shimmer, and both other branches stop it, so
                        // it runs only while the state is Pending.
                        loadingState.startShimmer()
                    }
                }
            }
        }
    }
}
