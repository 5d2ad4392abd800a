/*
 * Shows an offer's detail screen backed by an activity-scoped view model, which the click jobs
 * also share. onViewCreated hides the availability, related-article and stock-watchdog views. When
 * arguments exist, it starts three subscribers. It then passes translated texts to binder objects,
 * wires throttled clicks that launch jobs in the view model's scope, and sets up the price list. A
 * set of observers runs only while the view is at least STARTED. applyBoldStyle and resetTypeface
 * switch bold text on a price panel according to the tax mode.
 */
package app.offerdetail

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemDetailFragmentBinding
import app.catalog.TaxMode
import app.melmenia.bmpl.BmplPriceAdapter
import app.itemdetail.ItemDetailConfig
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import extensions.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.binding2.PriceItemBinding
import ui.divider.DrawableDividerDecoration

class IndividualOfferDetailFragment : ViewBindingFragment<ItemDetailFragmentBinding>() {
    lateinit var itemDetailConfig: ItemDetailConfig

    /**
     * Replaced by a new adapter each time onViewCreated runs, and reading it before the first run
     * throws.
     */
    lateinit var bmplPricesAdapter: BmplPriceAdapter

    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with any other fragment of that activity that asks for the same type.
     */
    val viewModel: IndividualOfferDetailViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ItemDetailFragmentBinding {
        return ItemDetailFragmentBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            availabilityLayout.visibility = View.GONE
            relativeArticleCollection.visibility = View.GONE
            watchdogOnStockButton.visibility = View.GONE
            // The three subscriptions below start only when arguments are present, and a missing
            // SHARE_ID falls back to "-1".
            arguments?.let {
                val shareId = it.getString("SHARE_ID", "-1")
                // Runs in the view's lifecycle scope, so it is cancelled when this view is
                // destroyed and started again when the view is recreated.
                viewLifecycleOwner.lifecycleScope.launch { ViewStateSubscriber(viewModel, shareId).invoke() }
                // Click events are throttled to one per second
                viewModel.navigationChannel
                    .throttleFirst(1000)
                    .onEach { FavoriteSubscriber(viewModel).invoke() }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                // Also collected in the view's lifecycle scope, so it stops when the view is
                // gone.
                viewModel.shareChannel
                    .throttleFirst(1000)
                    .onEach { WatchdogSubscriber(viewModel).invoke() }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Each key's translation goes to the paired callback, and every callback is given this
            // binding to write into.
            translate("t_price", SetTitleTextLambda(this))
            translate("t_without_tax", SetSubtitleTextLambda(this))
            translate("t_with_tax", SetDescriptionTextLambda(this))
            translate("t_per_item", SetBadgeTextLambda(this))
            translate("t_per_package", FirstPriceBinder(this))
            translate("t_per_unit", SecondPriceBinder(this))
            translate("t_add_item_to_list", DetailTextBinder(this))
            translate("product_detail.your_bonus_price", PriceLabelsBinder(this))
            translate("product_detail.bonus_statement", InfoTextBinder(this))

            // The job runs in viewModelScope rather than a view scope, so a click that has already
            // started finishes even if the view is destroyed. The fragment's lifecycleScope is
            // passed only to the throttling helper.
            favoriteIcon.setOnClickWithThrottle(lifecycleScope) {
                viewModel.viewModelScope.launch { FavoriteClickJob(viewModel).invoke() }
            }
            watchdogIcon.setOnClickWithThrottle(lifecycleScope) {
                viewModel.viewModelScope.launch { WatchdogClickJob(viewModel).invoke() }
            }
            // Unlike the two icons, this click goes straight to a callback object built around the
            // fragment, not to a job in viewModelScope.
            addToCartButton.setOnClickWithThrottle(lifecycleScope, BindChildFragmentLambda(this@IndividualOfferDetailFragment))

            // Receives the fragment's lifecycleScope rather than the view's, so work the adapter
            // launches there can outlive this view.
            bmplPricesAdapter = BmplPriceAdapter(lifecycleScope, this@IndividualOfferDetailFragment.translator)
            bmplPrices.adapter = bmplPricesAdapter
            val bmplLinearLayoutManager = LinearLayoutManager(requireContext())
            bmplPrices.layoutManager = bmplLinearLayoutManager
            // If the drawable can't be resolved, the list is shown without dividers.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                val bmplDividerItemDecoration = DrawableDividerDecoration(it, 0)
                bmplPrices.addItemDecoration(bmplDividerItemDecoration)
            }

            translate("product_detail.bmpl.title") { binding.bmplTitle.text = it }
        }

        // repeatOnLifecycle cancels all seven children when the view drops below STARTED and
        // launches new ones each time it returns. Every observer is therefore rebuilt and
        // resubscribed after each stop, and none runs while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ViewStateCollector(this@IndividualOfferDetailFragment).collect() }
                launch { ObserveDataJob(this@IndividualOfferDetailFragment).observeData() }
                launch { TitleObserver(this@IndividualOfferDetailFragment).invoke() }
                launch { FavoriteObserver(this@IndividualOfferDetailFragment).invoke() }
                launch { ChipsObserver(this@IndividualOfferDetailFragment).invoke() }
                launch { PriceTypeObserver(this@IndividualOfferDetailFragment).invoke() }
                launch { DescriptionObserver(this@IndividualOfferDetailFragment).invoke() }
            }
        }
        // Takes a theme attribute id, not a drawable id.
        binding.mediaPager.placeHolder = R.attr.placeHolderArticle
    }

    /**
     * For WithOutTax it bolds the without-tax pair, and for any other mode the type-title pair. It
     * never unbolds, so without a resetTypeface call before a mode change both pairs can stay
     * bold.
     */
    fun applyBoldStyle(panelsBinding: PriceItemBinding, taxMode: TaxMode) {
        if (taxMode == TaxMode.WithOutTax) {
            (panelsBinding.priceWithoutTax as TextView).setTypeface(panelsBinding.priceWithoutTax.typeface, Typeface.BOLD)
            (panelsBinding.priceWithoutTaxBonus as TextView).setTypeface(panelsBinding.priceWithoutTaxBonus.typeface, Typeface.BOLD)
        } else {
            (panelsBinding.priceTypeTitle as TextView).setTypeface(panelsBinding.priceTypeTitle.typeface, Typeface.BOLD)
            (panelsBinding.priceTypeTitleBonus as TextView).setTypeface(panelsBinding.priceTypeTitleBonus.typeface, Typeface.BOLD)
        }
    }

    /**
     * Derives a NORMAL-style typeface from each view's current one, which removes bold from all
     * four views while keeping the font family.
     */
    fun resetTypeface(panelsBinding: PriceItemBinding) {
        (panelsBinding.priceTypeTitle as TextView).typeface = Typeface.create(panelsBinding.priceTypeTitle.typeface, Typeface.NORMAL)
        (panelsBinding.priceWithoutTax as TextView).typeface = Typeface.create(panelsBinding.priceWithoutTax.typeface, Typeface.NORMAL)
        (panelsBinding.priceWithoutTaxBonus as TextView).typeface = Typeface.create(panelsBinding.priceWithoutTaxBonus.typeface, Typeface.NORMAL)
        (panelsBinding.priceTypeTitleBonus as TextView).typeface = Typeface.create(panelsBinding.priceTypeTitleBonus.typeface, Typeface.NORMAL)
    }

    companion object {
    }
}
