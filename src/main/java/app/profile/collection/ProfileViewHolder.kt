/*
 * Binds one profile card in a list: each bind pushes the item into a shared flow, and collectors
 * started once in init update the title, subtitle and card visibility from it. User cards take
 * their text from the item, while delivery cards stream translated strings. The card shows only
 * when the item's id equals the latest selected id.
 */
package app.profile.collection

import app.ui.adapter.ItemViewHolder
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import android.widget.TextView
import ui.binding2.CategoryItemBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.translation.TranslationSource

class ProfileViewHolder(
    private val binding: CategoryItemBinding,
    private val scope: CoroutineScope,
    private val selectedIdFlow: Flow<Long>,
    private val strings: TranslationSource,
    private val onSelect: (ProfileItem) -> Unit
) : ItemViewHolder<ProfileItem>(binding.root) {

    // Emits the currently bound item; drives title, subtitle and selection state.
    private val selections = MutableSharedFlow<ProfileItem>()

    init {
        // flatMapLatest cancels the previous item's translation stream, so a reused holder never
        // shows an old title.
        selections.flatMapLatest { item ->
            when (item.profileCardType) {
                ProfileCardType.USER -> flowOf(item.name)
                ProfileCardType.DELIVERY -> strings.streamTranslation("t_card_delivery")
            }
        }.onEach { binding.titleText.setText(it) }.launchIn(scope)

        selections.flatMapLatest { item ->
            when (item.profileCardType) {
                ProfileCardType.USER -> flowOf(item.description)
                ProfileCardType.DELIVERY -> strings.streamTranslation("delivery_card.description")
            }
        }.onEach { binding.subtitleText.setText(it) }.launchIn(scope)

        // combine emits only after both flows have produced a value; until then visibility stays
        // as it was.
        val isSelectedItem = combine(selections, selectedIdFlow) { item, selectedId -> item.id == selectedId }
        isSelectedItem.onEach { binding.card.isVisible = it }.launchIn(scope)

        // Loaded once per holder in init, not on each bind.
        strings.downloadTranslations("multiprofile.logged_in", scope) { (binding.countText as TextView).text = it }
    }

    override fun bind(item: ProfileItem?, position: Int, imageScaler: ImageBinder) {
        // A null item leaves the previous content in place.
        if (item == null) return

        // emit suspends, so it runs in a coroutine from the non-suspending bind.
        scope.launch { selections.emit(item) }

        val resource = when (item.profileCardType) {
            ProfileCardType.USER -> R.drawable.ic_user
            ProfileCardType.DELIVERY -> R.drawable.ic_delivery
        }
        binding.icon.setImageResource(resource)

        // Reads the theme attribute, falling back to transparent; recycle is safe once the color
        // is copied.
        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.special3)).run {
            val color = getColor(0, Color.TRANSPARENT)
            recycle()
            // Alpha 50 of 255 gives about 20% opacity.
            binding.card.setCardBackgroundColor(ColorUtils.setAlphaComponent(color, 50))
        }

        // Reset on every bind so the click reports the currently bound item.
        binding.root.setOnClickWithThrottle(scope) { onSelect(item) }
    }
}
