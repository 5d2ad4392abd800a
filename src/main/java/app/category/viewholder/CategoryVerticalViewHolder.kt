/*
 * Builds and binds a vertical category row with an icon, a title and a count badge whose colour
 * alternates by position. The factory inflates a ConstraintLayout layout, finds five child views
 * and hands them to CategoryBinding, passing the root twice. bind does not write the title. It
 * only stores the item in titleState, and a collector started in init joins that with the flow
 * from deviceSettingsRepository.observeAuthToken, whose values are used as keys into
 * translatedNames. The title thus follows both the bound item and later changes of that value.
 * bind also sets the icon, click handler, count and badge colour.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.settings.device.DevicePreferencesDataSource
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CategoryVerticalViewHolder(
    private val binding: CategoryBinding,
    private val scope: CoroutineScope,
    deviceSettingsRepository: DevicePreferencesDataSource,
    private val onClicked: (MediaEntry) -> Unit
) : BindableViewHolder<MediaEntry>(binding.root) {

    /**
     * The repository is held here only to be handed to each holder.
     */
    class CategoryVerticalFactory(private val settingsRepository: DevicePreferencesDataSource) : ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit
        ): BindableViewHolder<MediaEntry> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_vertical_view_holder, parent, false)
            // Look up the child views, remembering which one is being looked up so a missing one can be reported
            var missingId = R.id.category_vertical_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.category_vertical_icon)
            if (icon != null) {
                // The root is cast only after the icon is found. The same instance fills two slots
                // of CategoryBinding.
                val root = view as ConstraintLayout
                missingId = R.id.category_vertical_title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.category_vertical_title)
                if (title != null) {
                    missingId = R.id.countIndicator
                    val countIndicator = ViewBindings.findChildViewById<TextView>(view, R.id.countIndicator)
                    if (countIndicator != null) {
                        missingId = R.id.countIndicator_circle
                        val countIndicatorCircle = ViewBindings.findChildViewById<CardView>(view, R.id.countIndicator_circle)
                        if (countIndicatorCircle != null) {
                            missingId = R.id.frameLayout
                            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout)
                            if (frameLayout != null) {
                                return CategoryVerticalViewHolder(
                                    CategoryBinding(root, icon, root, title, countIndicator, countIndicatorCircle, frameLayout),
                                    scope,
                                    settingsRepository,
                                    onClicked
                                )
                            }
                        }
                    }
                }
            }
            // The message names the first view the lookup did not find, so a layout missing any of
            // the five fails at creation.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Holds the last bound item. Only the collector in init reads it.
     */
    private val titleState: MutableStateFlow<MediaEntry?> = MutableStateFlow(null)

    /**
     * Each new language value restarts the inner title flow through flatMapLatest. filterNotNull
     * stops the initial null from producing text, so the title keeps its inflated text until the
     * first bind. A language with no key in translatedNames shows label.
     */
    init {
        // Show the name for the current language, falling back to the label
        deviceSettingsRepository.observeAuthToken().flatMapLatest { language ->
            titleState.filterNotNull().map { it.translatedNames[language] ?: it.label }
        }.onEach { binding.title.text = it }
            .launchIn(scope)
    }

    override fun bind(item: MediaEntry?, imageBinder: ImageBinder) {
        if (item == null) return
        // The title is written later, on scope, by the init collector, not during this call.
        titleState.value = item

        // The icon is hidden first, then made visible and bound only when the item has media.
        binding.icon.visibility = View.GONE
        // Without media the icon stays GONE. Any image from an earlier item is hidden rather than
        // cleared.
        item.media?.let { media ->
            binding.icon.visibility = View.VISIBLE
            imageBinder.bindImage(binding.icon, media, R.attr.placeHolderCategory)
        }

        itemView.setOnClickWithThrottle(scope) { onClicked(item) }

        // The count is insets.left. Null insets show "0".
        binding.countIndicator.text = (item.insets?.left ?: 0).toString()
        // An even position picks dividerColor and an odd one picks primary, so positions 0 and 2
        // get dividerColor while 1 and 3 get primary. NO_POSITION is -1, and -1 rem 2 is -1, so it
        // takes the primary branch.
        val backgroundColor = if (bindingAdapterPosition.rem(2) == 0) {
            // The array holds only one attribute, so index 0 is read. The default of 0 is used if
            // the theme lacks it, and the array is recycled after the read.
            itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor)).run {
                getColor(0, 0).also { recycle() }
            }
        } else {
            itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.primary)).run {
                getColor(0, 0).also { recycle() }
            }
        }

        // The colour is reset on every bind, so a recycled holder that moves to a position of the
        // other parity is recoloured.
        binding.countIndicatorCircle.setCardBackgroundColor(backgroundColor)
    }
}
