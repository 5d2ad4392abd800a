/*
 * Shows one language row whose text and check mark follow flows instead of being set directly in
 * bind. bind only stores the Country in selectedLanguageState. Two collectors launched in init
 * react to it on the supplied scope, so they live as long as that scope, not the holder. One
 * streams the translated name, and flatMapLatest cancels the previous stream when a different
 * country is bound.
 */
package app.languages

import android.view.View
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import branonex.databinding.StoreTableBinding
import app.country.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class LanguageViewHolder(
    private val binding: StoreTableBinding,
    private val selectedLanguage: Flow<Country?>,
    private val coroutineScope: CoroutineScope,
    private val translator: TranslationSource,
    private val languageSelected: (Country) -> Unit
) : ItemViewHolder<Country>(binding.root) {
    /**
     * Starts at CZ, so an unbound holder shows CZ's name. Binding an equal country again is
     * conflated and does not restart the stream.
     */
    private val selectedLanguageState = MutableStateFlow(Country.CZ)

    init {
        selectedLanguageState
            .flatMapLatest { country ->
                translator.streamTranslation(country.translationKey)
            }.onEach {
                binding.languageName.text = it
            }.launchIn(coroutineScope)
        // Emits only after both flows have a value; a null selection compares unequal and hides
        // the check.
        combine(selectedLanguageState, selectedLanguage) { l1, l2 ->
            l1.id == l2?.id
        }
            .onEach {
                binding.languageViewHolderCheck.visibility = if (it) View.VISIBLE else View.GONE
            }.launchIn(coroutineScope)
    }

    override fun bind(item: Country?, position: Int, imageScaler: ImageBinder) {
        // A null item keeps the previous country and click listener.
        if (item != null) {
            selectedLanguageState.value = item
            itemView.setOnClickListener {
                languageSelected(item)
            }
        }
    }

    companion object
}
