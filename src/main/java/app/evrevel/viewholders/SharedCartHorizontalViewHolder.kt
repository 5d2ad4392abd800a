package app.evrevel.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import app.cart3.SharedCartHorizontalData
import app.display.ThemeUtils
import app.image.ImageBinder
import app.repository2.AppRepository
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import app.ui.adapter.ViewHolderFactory
import app.ui.badge.SharedUsersBadgeView
import app.views.SharedCartHorizontalBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.core.graphics.drawable.DrawableCompat

class SharedCartHorizontalViewHolder(
    val binding: SharedCartHorizontalBinding,
    private val nameFlow: Flow<String>?,
    private val coroutineScope: CoroutineScope,
    val translator: TranslationSource,
    val userRepository: UserRepository,
    val appStateRepository: AppRepository,
    private val onItemClick: ((String) -> Unit)?
) : ItemViewHolder<SharedCartHorizontalData>(binding.root) {

    /**
     * Starts null so the init flows have nothing to show until bind sets an item. Being a
     * StateFlow, binding data equal to the current value does not emit again.
     */
    val itemState = MutableStateFlow<SharedCartHorizontalData?>(null)

    init {
        // flatMapLatest cancels the previous translation stream on each new item, so an older
        // item's count cannot overwrite the current one. A null item yields null text.
        itemState
            .flatMapLatest { data ->
                val translationKey = "t_shopping_list_items_count"

                // The template's "%1$s" placeholder is replaced with the item count, e.g. "%1$s
                // items" with itemCount 3 becomes "3 items".
                translator.streamTranslation(translationKey)
                    .map { template ->
                        data?.let { cartData ->
                            template.replace(
                                oldValue = "%1\$s",
                                newValue = "${cartData.cartItems.size}"
                            )
                        }
                    }
            }
            .onEach { binding.itemCount.text = it }
            .launchIn(coroutineScope)

        // Without a nameFlow no theme colors are applied here. An item is treated as selected when
        // the emitted id is the bound item's.
        nameFlow?.flatMapLatest { name ->
            flow { selectedFlatMapLatest(this, name) }
        }?.onEach { isSelectedUser ->
            val colorAttr = if (isSelectedUser) R.attr.colorPrimaryContainer else R.attr.indigoDarkColor
            val contentColorAttr = if (isSelectedUser) R.attr.colorOnPrimaryContainer else R.attr.textColorPrimary

            // Argument order maps to card background, row lines, name, item count and now-shopping
            // content. So the selection colors land on the rows and the name text.
            applyColors(
                this@SharedCartHorizontalViewHolder,
                R.attr.colorSurfaceContainerHighest,
                colorAttr,
                contentColorAttr,
                R.attr.textColorPrimary,
                R.attr.textColorPrimary
            )
        }?.launchIn(coroutineScope)

        // Restarted for every bound item. The total follows the app state's tax mode with its label,
        // and is shown only while a user is signed in.
        itemState
            .flatMapLatest { data ->
                // Nothing is written while no item has been bound.
                flow<Any?> { data?.let { PricesCollector(this@SharedCartHorizontalViewHolder)(this, it) } }
            }
            .onEach { priceState ->
                @Suppress("UNCHECKED_CAST")
                PriceTextUpdater(priceState as Pair<Boolean, String>, this@SharedCartHorizontalViewHolder).invokeSuspend()
            }
            .launchIn(coroutineScope)

        // Fetched once per holder in init, not on each bind.
        translator.downloadTranslations(sourceText = "t_shopping_list_not_shared", coroutineScope) { text ->
            binding.notSharedText.text = text
        }
    }

    override fun bind(
        data: SharedCartHorizontalData?,
        position: Int,
        imageScaler: ImageBinder
    ) {
        with(binding) {
            // A null item leaves every view as it was.
            data?.let { d ->
                itemState.value = data
                sharedCartName.text = data.name

                // The badge collection and the not-shared layout are shown exclusively.
                if (data.sharedUsers.isNotEmpty()) {
                    userBadgeCollection.visibility = View.VISIBLE
                    notSharedLayout.visibility = View.GONE
                    userBadgeCollection.removeAllViews()
                    val context = root.context

                    val userBadges = SharedUsersBadgeView(context).apply {
                        setSharedUsers(data.sharedUsers)
                    }
                    userBadgeCollection.addView(userBadges)
                } else {
                    userBadgeCollection.visibility = View.GONE
                    notSharedLayout.visibility = View.VISIBLE
                }

                // The now-shopping row is shown only when a name is present.
                data.nowShoppingName?.let { nowShoppingName ->
                    binding.nowShoppingName.text = nowShoppingName
                    binding.nowShoppingLayout.visibility = View.VISIBLE
                } ?: run {
                    binding.nowShoppingLayout.visibility = View.GONE
                }

                // Reassigned on each bind so a click reports the id of the item currently bound,
                // with repeat clicks throttled on coroutineScope.
                root.setOnClickWithThrottle(coroutineScope) {
                    onItemClick?.invoke(d.id)
                }
            }
        }
    }

    companion object {
        /**
         * Each attribute is resolved against the root view's theme. An attribute the theme does
         * not define yields color 0.
         */
        internal fun applyColors(
            viewHolder: SharedCartHorizontalViewHolder,
            @AttrRes colorAttr: Int,
            @AttrRes lineColorAttr: Int,
            @AttrRes nameColorAttr: Int,
            @AttrRes itemCounTextColorAttr: Int,
            @AttrRes contentColorAttr: Int
        ) {
            val colorBackground = ThemeUtils.helper.getThemeColor(viewHolder.binding.root.context, colorAttr)

            val colorLineColor = ThemeUtils.helper.getThemeColor(viewHolder.binding.root.context, lineColorAttr)


            val colorNameContent = ThemeUtils.helper.getThemeColor(viewHolder.binding.root.context, nameColorAttr)

            val colorItemCountTextContent = ThemeUtils.helper.getThemeColor(viewHolder.binding.root.context, itemCounTextColorAttr)


            val colorContent = ThemeUtils.helper.getThemeColor(viewHolder.binding.root.context, contentColorAttr)

            with(viewHolder.binding) {
                root.setCardBackgroundColor(colorBackground)

                firstRow.setBackgroundColor(colorLineColor)
                secondRow.setBackgroundColor(colorLineColor)
                sharedCartName.setTextColor(colorNameContent)
                itemCount.setTextColor(colorItemCountTextContent)
                priceWithoutTax.setTextColor(colorNameContent)
                notSharedText.setTextColor(colorItemCountTextContent)
                nowShoppingName.setTextColor(colorContent)

                val context = root.context
                // Null when the theme lacks iconCart, in which case the icon view is cleared.
                val drawable = ThemeUtils.helper.getDrawableOrNull(context, R.attr.iconCart)

                drawable?.let {
                    DrawableCompat.setTint(it, colorContent)
                }

                nowShoppingIcon.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Holds dependencies shared by all holders. The scope, nameFlow and click callback are
     * supplied per holder.
     */
    class Factory(
        private val translator: TranslationSource,
        private val userRepository: UserRepository,
        private val appStateRepository: AppRepository,
    ) : ViewHolderFactory<SharedCartHorizontalData> {

        override fun createViewHolder(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            nameFlow: Flow<String>?,
            onItemClick: ((String) -> Unit)?
        ): ItemViewHolder<SharedCartHorizontalData> {
            // Passing parent lets the layout params resolve, and false leaves attaching the view
            // to the caller.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.shared_cart_horizontal_view_holder, parent, false)

            return SharedCartHorizontalViewHolder(
                SharedCartHorizontalBinding.bind(view),
                nameFlow = nameFlow,
                coroutineScope,
                translator = translator,
                userRepository = userRepository,
                appStateRepository = appStateRepository,
                onItemClick
            )
        }
    }
}
