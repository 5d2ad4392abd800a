package app.languagedialog

import android.view.View
import androidx.core.content.ContextCompat
import databinding.ViewHolderBinding
import app.image.ImageBinder
import app.country.Country
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*

class LanguageViewHolder(
    private val binding: ViewHolderBinding,
    languageFlow: Flow<*>,
    scope: CoroutineScope,
    translator: TranslationSource,
    private val onLanguageClick: (language: Country) -> Unit
) : ItemViewHolder<Any?>(binding.root) {

    // CZ until the first bind sets the real language.
    private val selectedLanguageState = MutableStateFlow(Country.CZ)

    // Collectors start once here and bind only updates the state, so rebinding a recycled holder
    // adds no collectors.
    init {
        // Show the translated name of the bound language
        selectedLanguageState.flatMapLatest { language ->
            translator.streamTranslation(language.translationKey)
        }.onEach { text ->
            binding.languageName.text = text
        }.launchIn(scope)

        // Emits only after both flows have emitted, so the indicator keeps its layout visibility
        // until then.
        combine(
            selectedLanguageState,
            languageFlow
        ) { selectedLanguage, language ->
            // Return true if the current language matches the selected one
            language == selectedLanguage
        }.onEach { isSelected ->
            // Show or hide the indicator based on the result
            binding.selectedIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
        }.launchIn(scope)
    }

    override fun bind(model: Any?, position: Int, imageScaler: ImageBinder) {
        // A null model leaves the previous state, icon and click listener in place.
        val item = model as LanguageItem?
        if (item != null) {
            val language = item.language

            // Update the state when a new item is bound
            selectedLanguageState.value = language

            // Set the language icon
            val langRes = when (language.ordinal) {
                0 -> R.drawable.ic_sk_language
                1 -> R.drawable.ic_cz_language
                2, 3, 4 -> R.drawable.ic_en_language
                else -> throw NoWhenBranchMatchedException()
            }

            binding.languageIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, langRes)
            )

            // Handle the click event
            itemView.setOnClickListener {
                onLanguageClick.invoke(language)
            }
        }
    }

    companion object
}
