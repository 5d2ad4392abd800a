/*
 * Builds the item detail screen on top of an activity-scoped view model, seeding it from the
 * fragment arguments. It turns three view-model event flows into favorite and stock-watchdog
 * use-case calls. Failures are reported by emitting a string key to `sharedEvents`, and results
 * are written back into view-model fields and states. The screen then sets translated texts and
 * throttled click handlers, and starts the state collectors while the view is STARTED. It also
 * sets up the list of prices. The view model's `pendingAction`, `blacklistedFlag` and
 * `pendingTitle` carry state between the click handlers and these event flows.
 */
package app.itemdetail

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.ItemDetailFragmentBinding
import app.catalog.TaxMode
import app.melmenia.bmpl.BmplPriceAdapter
import app.flags.FeatureFlag
import app.navigation.NavigationRouter
import app.result2.Result
import app.ui2.ViewBindingFragment
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import extensions.throttleFirst
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.binding2.PriceItemBinding
import ui.divider.DrawableDividerDecoration

class ItemDetailFragment : ViewBindingFragment<ItemDetailFragmentBinding>() {

    /**
     * Assigned in `onViewCreated`, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var bmplPricesAdapter: BmplPriceAdapter

    @Inject
    lateinit var itemDetailConfig: ItemDetailConfig

    @Inject
    lateinit var stockConfig: FeatureFlag

    @Inject
    lateinit var navigationManager: NavigationRouter

    /**
     * The view model is scoped to the activity, so its flags and pending values outlive this
     * fragment's view and are shared with anything else using the same activity.
     */
    val viewModel: ItemDetailViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ItemDetailFragmentBinding = ItemDetailFragmentBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no arguments, none of this block runs, so the three event flows below are never
        // collected and no price pair is posted.
        arguments?.let {
            val iid: String? = it.getString(SHARE_ID)
            val ean: String? = it.getString(EAN)
            // `Bundle.getDouble` returns 0.0 for a missing key, which is why the check further
            // down treats 0.0 as absent.
            val price: Double = it.getDouble(SHARE_DATA)
            val price2: Double = it.getDouble(SHARE_DATA2)

            // Launched in `viewModelScope`, not the view's scope, so it keeps running after the
            // view is destroyed and starts again on every `onViewCreated` that has arguments.
            viewModel.viewModelScope.launch {
                ViewStateSubscription(
                    itemCode = iid,
                    storeCode = ean,
                    viewModel = viewModel
                ).run()
            }

            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed; 1000 is the window passed to `throttleFirst`.
            viewModel.stockWatchEvents.throttleFirst<Unit>(1000).onEach {
                // Without a pending id the event is dropped.
                val id = viewModel.pendingAction ?: return@onEach

                // This local shadows `Fragment.isAdded`. It is the favorite state before the call
                // and picks add or remove.
                val isAdded = viewModel.blacklistedFlag

                val result = if(!isAdded)
                    viewModel.addFavoriteUseCase.invoke(id)
                else
                    viewModel.removeFavoriteUseCase.invoke(id)

                val snackbarText: String? = when (result) {
                    is Result.Failure -> {
                        // timeout error codes get their own message
                        when (result.code.ordinal) {
                            // These values are enum positions, so reordering the error-code enum
                            // changes which failures reach this branch.
                            25, 26 -> "error.timeout.snackbar"
                            else -> "t_connection_universal_title"
                        }
                    }
                    is Result.Success -> {
                        // The flag flips only on success. For example, false plus a successful add
                        // gives true; after a failure it keeps its old value.
                        viewModel.blacklistedFlag = !isAdded
                        null
                    }
                    else -> null
                }

                snackbarText?.let {
                    // The emitted value is the translation key, not the translated text.
                    viewModel.sharedEvents.emit(it)
                }

                // This is published whatever the result, so the UI re-reads the flag even after a
                // failure.
                viewModel.watchdogActiveState.value = viewModel.blacklistedFlag
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.watchdogEvents.throttleFirst<Unit>(1000).onEach {
                // A new `WatchdogSubscription` is built and run for each event that passes the
                // throttle.
                WatchdogSubscription(viewModel).run()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.clickEvents.throttleFirst<Unit>(1000).onEach {
                val iid = viewModel.pendingAction ?: return@onEach

                val pendingTitle = viewModel.pendingTitle
                // The current `pendingTitle` is sent with the id, and the success value below
                // replaces it.
                val result = viewModel.addOrRemoveStockWatchdogUseCase.invoke(IdHelper(iid, pendingTitle))

                val snackbarText: String? = when (result) {
                    is Result.Failure -> {
                        // timeout error codes get their own message
                        when (result.code.ordinal) {
                            25, 26 -> "error.timeout.snackbar"
                            else -> "t_connection_universal_title"
                        }
                    }
                    is Result.Success -> {
                        viewModel.pendingTitle = result.value
                        null
                    }
                    else -> null
                }

                snackbarText?.let {
                    viewModel.sharedEvents.emit(it)
                }

                // The register-price state is true exactly when the use case left a non-null
                // title.
                viewModel.registerPriceState.value = viewModel.pendingTitle != null

            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Both values must be non-zero. If `SHARE_DATA2` is missing it reads as 0.0, so no
            // pair is posted.
            if (price != 0.0 && price2 != 0.0) {
                viewModel.priceHistoryState.value = Pair(price, price2)
            }

        }


        // Each call pairs a translation key with the object that receives the translated text.
        translate("t_price", DualTextSetter(binding))
        translate("t_without_tax", TitleTextLambda(binding))
        translate("t_with_tax", SubtitleTextLambda(binding))
        translate("t_per_item", FirstPriceLambda(binding) )
        translate("t_per_package",  SecondPriceLambda(binding))
        translate("t_per_unit", ThirdPriceLambda(binding))
        translate("t_add_item_to_list", CodeTextLambda(binding))
        translate("t_want_individual_price", SetTextAction(binding))
        translate("product_detail.your_bonus_price", ThreePriceTextAction(binding))
        translate("product_detail.bonus_statement", TitleTextSetter(binding))
        translate("my_offers.detail.price_in_app", LabelTextSetter(this))

        // The favorite coroutine runs in `viewModelScope`, so it finishes even if the view goes
        // away mid-call.
        binding.favoriteIcon.setOnClickWithThrottle(lifecycleScope) { viewModel.viewModelScope.launch(block = FavoriteClickCoroutine(viewModel)) }

        binding.watchdogOnStockButton.setOnClickWithThrottle(lifecycleScope, ViewModelLaunchAction(this))
        binding.watchdogIcon.setOnClickWithThrottle(lifecycleScope, WatchdogClickAction(this))
        binding.addToCartButton.setOnClickWithThrottle(lifecycleScope, ShowChildFragmentAction(this))
        binding.openAvailabilityCollectionLayout.setOnClickWithThrottle(lifecycleScope, AvailabilityClickAction(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // Every child launch is cancelled when the view drops below STARTED and launched again
            // when it returns. Each collector gets its own coroutine so that one suspending
            // collector does not block the others.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch(block = ObserveViewStateCoroutine(this@ItemDetailFragment))
                launch { ObserveDataCoroutine(this@ItemDetailFragment).invokeSuspend() }
                launch { WatchdogStateObserver(this@ItemDetailFragment).invoke() }
                launch {
                    // An emission here hides the price layout and shows the text instead; nothing
                    // in this fragment shows the prices again.
                    viewModel.userLists.collect { text: String ->
                        binding.pricesLayout.isVisible = false
                        binding.pricesNotVisibleText.text = text
                        binding.pricesNotVisibleText.isVisible = true
                    }
                }
                launch { ObserveSnackbarCoroutine(this@ItemDetailFragment).run() }
                launch { ObserveToastCoroutine(this@ItemDetailFragment).run() }
                launch { ObserveFavoriteCoroutine(this@ItemDetailFragment).run() }
                launch { WatchdogStockObserver(this@ItemDetailFragment).observe() }
                launch { ChipListObserver(this@ItemDetailFragment).observe() }
                launch { PriceTypeObserver(this@ItemDetailFragment).observe() }
                launch { ObserveRelatedArticlesCoroutine(this@ItemDetailFragment).invokeSuspend() }
                launch { observeShareData() }
                launch { NameObserverLambda(this@ItemDetailFragment).invoke() }
                launch { PriceInAppObserver(this@ItemDetailFragment).invoke() }
            }
        }
        // The adapter gets the fragment's `lifecycleScope`, not the view's.
        bmplPricesAdapter = BmplPriceAdapter(lifecycleScope, translator)
        with(binding.bmplPrices) {
            adapter = bmplPricesAdapter
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            // If the drawable cannot be loaded, the list is shown without dividers.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                val dividerItemDecoration = DrawableDividerDecoration(it, 0)
                addItemDecoration(dividerItemDecoration)
            }
        }

        translate("product_detail.bmpl.title", ButtonTextLambda(this))

        binding.mediaPager.placeHolder = R.attr.placeHolderArticle

    }

    /**
     * Only one pair of views is made bold, and the other pair is left as it is. Call
     * `resetTypefaces` first so that bold from an earlier tax mode does not remain.
     */
    fun applyTypefaceBold(c: PriceItemBinding, taxMode: TaxMode) {
        if(taxMode == TaxMode.WithOutTax){
            with(c.priceWithoutTax as TextView) {
                setTypeface(typeface, Typeface.BOLD)
            }
            (c.priceWithoutTaxBonus as TextView).run {
                setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            (c.priceTypeTitle as TextView).run {
                setTypeface(typeface, Typeface.BOLD)
            }
            (c.priceTypeTitleBonus as TextView).run {
                setTypeface(typeface, Typeface.BOLD)

            }
        }
    }

    /**
     * `Typeface.create` with NORMAL keeps each view's font family and only clears the bold style.
     */
    fun resetTypefaces(c: PriceItemBinding) {
        (c.priceTypeTitle as TextView).run {
            typeface = Typeface.create(typeface, Typeface.NORMAL)
        }
        (c.priceWithoutTax as TextView).run {
            typeface =
                Typeface.create(typeface, Typeface.NORMAL)
        }
        (c.priceWithoutTaxBonus as TextView).run {
            typeface =
                Typeface.create(typeface, Typeface.NORMAL)
        }
        (c.priceTypeTitleBonus as TextView).run {
            typeface =
                Typeface.create(typeface, Typeface.NORMAL)

        }
    }

    companion object {

        /**
         * Argument keys: `SHARE_ID` is read as the item code, `EAN` as the store code, and the two
         * `SHARE_DATA` keys as the price pair.
         */
        const val SHARE_ID = "SHARE_ID"
        const val SHARE_DATA = "SHARE_DATA"
        const val SHARE_DATA2 = "SHARE_DATA2"
        const val EAN = "EAN"

    }
}
