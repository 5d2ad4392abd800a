package app.evrevel.viewholders

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import app.catalog.TaxMode
import app.image.ImageBinder
import app.repository2.AppRepository
import app.solvibex.SharedCartDetails
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import app.evrevel.factories.ViewHolderFactory
import app.ui.badge.SharedUsersBadgeView
import app.views.SharedCartViewHolderBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class SharedCartViewHolder(
    private val binding: SharedCartViewHolderBinding,
    private val coroutineScope: CoroutineScope,
    translator: TranslationSource,
    userRepository: UserRepository,
    appStateRepository: AppRepository,
    val onShoppingListClick: (cartId: String) -> Unit
) : ItemViewHolder<Any>(binding.root) {
    /**
     * Holds the last bound cart. It stays null until the first bind, so the label flows below
     * start only once a cart arrives.
     */
    private val selectedCart = MutableStateFlow<SharedCartDetails?>(null)

    init {
        // transformLatest cancels the previous cart's translation stream on rebind, so a recycled
        // row never keeps updating with an older cart's item count.
        selectedCart.filterNotNull().transformLatest { 
            translator.streamTranslation("t_shopping_list_items_count").collect(ItemCountLabelMapper(this, it))
        }.onEach { binding.itemCount.text = it }.launchIn(coroutineScope)
        
        selectedCart.filterNotNull().transformLatest {
            // Read once per bound cart; later app-state emissions reuse this value rather than
            // checking the user again.
            val hasUser = userRepository.getCurrentUser() != null
            // Each app-state emission restarts the price label, so a tax mode change switches the
            // wording.
            emitAll(appStateRepository.observeAppState().transformLatest { appState ->
                translator.streamTranslation(
                    when(appState?.priceType) {
                        // Any price type other than WithTax uses the without-tax label.
                        TaxMode.WithTax -> "t_with_tax"
                        else -> "t_without_tax"
                    }
                ).collect(
                    PriceLabelCollector(
                        downstream = this, visible = hasUser, prices = it, state = appState!!)
                )
            })
        }.onEach { (visible, price) ->
            binding.priceWithoutTax.visibility = if (visible) VISIBLE else GONE
            binding.priceWithoutTax.text = price
        }.launchIn(coroutineScope)
        translator.downloadTranslations("t_shopping_list_not_shared", coroutineScope) { binding.notSharedText.text = it }
    }

    override fun bind(item: Any?, position: Int, imageScaler: ImageBinder) {
        (item as SharedCartDetails?)?.let { sharedCart ->
            selectedCart.value = sharedCart
            binding.sharedCartName.text = sharedCart.name
            // Shared users show as badges; an empty list shows the not-shared message instead.
            if(sharedCart.mediaItems.isNotEmpty()) {
                binding.userBadgeCollection.visibility = VISIBLE
                binding.notSharedLayout.visibility = GONE
                binding.userBadgeCollection.removeAllViews()
                val badgeView = SharedUsersBadgeView(binding.root.context)
                badgeView.setSharedUsers(sharedCart.mediaItems)
                binding.userBadgeCollection.addView(badgeView)
            } else {
                binding.userBadgeCollection.visibility = GONE
                binding.notSharedLayout.visibility = VISIBLE
            }

            // Both branches set visibility because a recycled holder keeps the previous cart's
            // state.
            sharedCart.note?.let {
                binding.nowShoppingName.text = it
                binding.nowShoppingLayout.visibility = VISIBLE
            } ?: kotlin.run { binding.nowShoppingLayout.visibility = GONE }

            // Replaced on every bind so the click always carries the currently bound cart's id.
            binding.root.setOnClickWithThrottle(coroutineScope) {
                onShoppingListClick(sharedCart.id)
            }
        }
    }

    class Factory(
        private val translator: TranslationSource,
        private val userRepository: UserRepository,
        private val appStateRepository: AppRepository
    ) : ViewHolderFactory{
        override fun createViewHolder(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            onShoppingListClick: (cartId: String) -> Unit
        ): ItemViewHolder<*> {
            // Inflated with attachToRoot false; the parent only supplies layout params.
            return SharedCartViewHolder(
                binding = SharedCartViewHolderBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.shared_cart_view_holder, parent, false)),
                coroutineScope = coroutineScope,
                translator = translator,
                userRepository = userRepository,
                appStateRepository = appStateRepository,
                onShoppingListClick = onShoppingListClick
            )
        }
    }
}
