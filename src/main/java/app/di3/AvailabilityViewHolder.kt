/*
 * Binds one business row. The name and distance are set directly, while the availability texts
 * come through a state flow that the init block maps with AvailabilityFlatMapLatest and collects
 * in the adapter's scope. bind looks up the business in the shared SHARE_DATA list; if it has no
 * entry, the row is collapsed to zero size instead of being removed from the list.
 */
package app.di3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.binding2.CategoryItemBinding
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mapper.EnterpriseAvailability
import model.Business
import app.recycler.BindableViewHolder
import app.availability.AvailabilityFlatMapLatest
import app.translation.TranslationSource

class AvailabilityViewHolder(
        private val binding: CategoryItemBinding,
        scope: CoroutineScope,
        shareData: Bundle,
        translation: TranslationSource
) : BindableViewHolder<Business>(binding.card) {

    /**
     * Starts empty, and bind replaces it with a one-element list for the current business. A
     * StateFlow does not re-emit a value equal to the current one, so rebinding the same data does
     * not map it again.
     */
    private val availabilityState: MutableStateFlow<List<EnterpriseAvailability>> =
            MutableStateFlow(emptyList())
    private val shareData: Bundle
    override fun bind(entity: Business?, imageScaler: ImageBinder) {
        // A null entity changes nothing, so the row keeps whatever it showed for its previous
        // business.
        entity?.let { business ->
            (binding.container as TextView).text = business.name;
            // No distance (0) hides both the text and the icon. Otherwise a distance of 2.5 is
            // shown as "2.5 KM".
            if(business.distance==0.0){
                binding.countText.visibility = View.GONE
                binding.icon.visibility = View.GONE
            }else{
                (binding.countText as TextView).text =  "${business.distance} KM"
                binding.countText.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE
            }

            val data  = shareData.getParcelableArrayList<EnterpriseAvailability>(
                "SHARE_DATA"
            )?.find { it.businessId == business.id }
            if(data == null){
                // Hiding the view alone would leave its space in the list, so width and height are
                // also set to 0. Reassigning layoutParams makes the view request a new layout.
                itemView.visibility = View.GONE
                itemView.layoutParams.also {
                    it.height = 0
                    it.width = 0
                }.let {
                    itemView.layoutParams = it
                }
            }else{
                // Rows are recycled, so a row hidden for an earlier business must be restored here
                // to full width and wrapped height.
                itemView.visibility = View.VISIBLE
                itemView.layoutParams.also {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }.let {
                    itemView.layoutParams = it
                }
                availabilityState.value = data.let { listOf(it) };
            }
        };
    }
    companion object {}
    init {
            this.shareData = shareData
        // transformLatest drops the previous mapping when a new state arrives, so a reused holder
        // shows only the texts for its latest business. Collection lasts as long as the
        // adapter-supplied scope.
        availabilityState.transformLatest(
            AvailabilityFlatMapLatest(translation)
        ).onEach {
            binding.subtitleText.text = it.first
            binding.titleText.text = it.second
        }.launchIn(scope)


    }
}
