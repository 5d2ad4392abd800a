/*
 * Builds and binds one notification history row for a SharedCart. The Factory inflates the layout,
 * looks up five required child views and wraps them in a RowBinding, or throws with the resource
 * name of the first missing one. Each holder keeps the latest bound cart in a StateFlow. Two flows
 * started at construction in the supplied scope combine that cart with streamed translations to
 * fill two text views, so the text follows both rebinding and translation changes. bind sets the
 * title, subtitle, icon and click handler directly.
 */
package app.notifications.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.display.Formats
import app.image.ImageBinder
import scaling.ImageScalerProvider
import app.recycler.BindableViewHolder
import app.evrevel.model.SharedCart
import app.translation.TranslationSource
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ui.binding.RowBinding
import androidx.viewbinding.ViewBindings

class NotificationHistoryItemViewHolder private constructor(
    private val binding: RowBinding,
    private val lifecycleOwner: CoroutineScope,
    translationSource: TranslationSource,
    private val onNotificationDisplayed: (SharedCart) -> Unit,
    private val onClicked: (SharedCart) -> Unit,
) : BindableViewHolder<SharedCart>(binding.cardRoot) {
    /**
     * Starts as null, so both text flows show their translated defaults until the first bind
     * supplies a cart.
     */
    private val selectedSharedCart = MutableStateFlow<SharedCart?>(null)

    init {
        // flatMapLatest drops the translation stream of the previous cart whenever a new cart
        // arrives, so a recycled holder does not keep writing the older cart's value. A null or
        // blank imageUrl falls back to the translated text.
        selectedSharedCart
            .flatMapLatest { showSharedCart ->
                translationSource.streamTranslation("t_notifications").map { default ->
                    showSharedCart?.imageUrl?.takeIf { it.isNotBlank() } ?: default
                }
            }
            .onEach { translatableText -> (binding.divider as TextView).text = translatableText }
            .launchIn(lifecycleOwner)

        // A non-null timestamp is formatted with Formats.formatTimestamp; otherwise the translated
        // default is shown.
        selectedSharedCart
            .flatMapLatest { showSharedCart ->
                translationSource.streamTranslation("t_not_entered").map { default ->
                    showSharedCart?.timestamp?.let { Formats.formatTimestamp(it) } ?: default
                }
            }
            .onEach { translatableText ->
                (binding.detail as TextView).text = translatableText
            }
            .launchIn(lifecycleOwner)
    }

    /**
     * A null item changes nothing, not even the StateFlow, so the holder keeps showing whatever it
     * showed before.
     */
    override fun bind(
        identifiable: SharedCart?,
        imageScaler: ImageBinder,
    ) {
        identifiable?.let<SharedCart, Unit> { sharedCart ->
            selectedSharedCart.value = sharedCart
            binding.title.text = sharedCart.name

            // Only a first item whose count is exactly 2 shows the subtitle and reports the cart
            // through onNotificationDisplayed. An empty items list yields null and, like any other
            // count, hides it. This runs on each bind, so the callback fires again whenever such a
            // row is rebound.
            when (sharedCart.items.firstOrNull()?.count) {
                2 -> {
                    binding.subtitle.visibility = View.VISIBLE
                    onNotificationDisplayed(sharedCart)
                }

                else -> binding.subtitle.visibility = View.GONE
            }

            // The label serves as the image URL. The !! below holds because this branch runs only
            // when label is non-null and non-empty. The image is requested at 55 by 55, with the
            // placeholder shown meanwhile.
            if (!sharedCart.label.isNullOrEmpty()) {
                QuariRelGlide.loader.scheduleLoadWhenLaidOut(
                    context = binding.cardRoot.context,
                    imageView = binding.icon as ImageView,
                    placeHolderRes = R.drawable.ic_notification_placeholder,
                    width = 55L,
                    height = 55L,
                    url = sharedCart.label!!,
                    applyTransformation = ImageScalerProvider.defaultScaling(),
                )
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.GONE
            }

            // Set on every bind so the handler captures the cart of this bind; throttling runs in
            // the holder's scope.
            itemView.setOnClickWithThrottle(lifecycleOwner) {
                onClicked.invoke(sharedCart)
            }
        }
    }

    /**
     * Holds one TranslationSource and hands it to every holder it creates.
     */
    class Factory(private val translationSource: TranslationSource) : ViewHolderFactory {
        override fun createViewHolder(
            parent: ViewGroup,
            lifecycleOwner: CoroutineScope,
            onNotificationDisplayed: (SharedCart) -> Unit,
            onClicked: (SharedCart) -> Unit,
        ): BindableViewHolder<SharedCart> {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.notification_history_item_viewholder,
                    parent,
                    false
                )
            // Tracks the child view being looked up, so a missing one can be reported by name
            var missingId = R.id.new_notification_indicator
            // The checks are nested so that missingId names the first absent view. For example, if
            // the indicator and image exist but notification_text does not, the chain stops with
            // missingId set to notification_text.
            val indicator: FrameLayout? = ViewBindings.findChildViewById(view, R.id.new_notification_indicator)
            if (indicator != null) {
                missingId = R.id.notification_image
                val image: ImageView? = ViewBindings.findChildViewById(view, R.id.notification_image)
                if (image != null) {
                    missingId = R.id.notification_text
                    val text: TextView? = ViewBindings.findChildViewById(view, R.id.notification_text)
                    if (text != null) {
                        missingId = R.id.notification_time
                        val time: TextView? = ViewBindings.findChildViewById(view, R.id.notification_time)
                        if (time != null) {
                            missingId = R.id.notification_title
                            val title: TextView? = ViewBindings.findChildViewById(view, R.id.notification_title)
                            if (title != null) {
                                // The inflated root is cast to MaterialCardView, so the layout
                                // root must be of that type.
                                return NotificationHistoryItemViewHolder(
                                    RowBinding(
                                        view as MaterialCardView,
                                        indicator,
                                        image,
                                        text,
                                        time,
                                        title
                                    ),
                                    lifecycleOwner,
                                    translationSource,
                                    onNotificationDisplayed,
                                    onClicked
                                )
                            }
                        }
                    }
                }
            }
            // Reached only after a lookup returned null; getResourceName turns missingId into a
            // readable name for the exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
