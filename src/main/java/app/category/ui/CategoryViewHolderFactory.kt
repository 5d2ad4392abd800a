/*
 * One list adapter serves three kinds of rows, search results, languages and voucher articles,
 * chosen by which constructor is used. Each constructor fixes variant and stores its dependencies
 * in the untyped fields viewHolders and kind. createViewHolder casts them back according to
 * variant, so the casts hold only because each constructor pairs its values with its own variant.
 * The layout-based branches inflate a view, check every required child, and either build the
 * binding and holder or throw an exception naming the first missing view.
 */
package app.category.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.quarirel.core.domain.model.IEntityIdentifiable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider
import app.translation.TranslationSource
import app.imageloader.FixedSizeImageLoader
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import app.languagedialog.LanguageViewHolder
import card.model.VoucherArticleViewHolder
import databinding.ViewHolderBinding
import databinding.VoucherArticleViewHolderBinding
import app.holder.ViewHolderFactory
import app.search.EntityKey
import searchresult.ViewHolderType

@Suppress("UNCHECKED_CAST")
public class CategoryViewHolderFactory<T : IEntityIdentifiable<T>> : BaseEntityListAdapter<T> {
  // 0: search results, 1: languages, 2: voucher articles
  private val variant: Int
  private val coroutineScope: CoroutineScope
  /**
   * Variant 0 keeps the view-holder provider map here, variant 1 the TranslationSource, and
   * variant 2 the AppStateHolder.
   */
  private val viewHolders: Any
  /**
   * Variant 0 keeps the ViewHolderType key here, variant 1 the selected-language flow, and variant
   * 2 the TranslationSource.
   */
  private val kind: Any
  /**
   * Typed with Nothing so that a click handler of any parameter type can be stored; each branch
   * casts it to the type its holder expects.
   */
  private val onClicked: (Nothing) -> Unit

  public constructor(
    coroutineScope: CoroutineScope,
    translator: TranslationSource,
    selectedLanguage: Flow<*>,
    onClicked: (Nothing) -> Unit,
  ) : super() {
    variant = 1
    this.coroutineScope = coroutineScope
    this.viewHolders = translator
    this.kind = selectedLanguage
    this.onClicked = onClicked
  }

  public override fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
    when (variant) {
      0 -> {
        // Looks up the provider for the stored type and asks its factory for a holder; a type
        // absent from the map ends in NotImplementedError.
        return ((viewHolders as Map<ViewHolderType, Provider<ViewHolderFactory>>).get(kind as ViewHolderType)
          ?.get()
          ?.createViewHolder(parent, coroutineScope, onClicked as (EntityKey) -> Unit) as ItemViewHolder<T>?)
          ?: throw NotImplementedError("ViewHolder not found")
      }
      1 -> {
        val translator = viewHolders as TranslationSource
        val selectedLanguage = kind as Flow<*>
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_view_holder, parent, false)
        // missingId always names the next view to be checked, so if language_icon is found but
        // language_name is not, the exception reports language_name.
        var missingId = R.id.language_icon
        val languageIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.language_icon)
        if (languageIcon != null) {
          missingId = R.id.language_name
          val languageName = ViewBindings.findChildViewById<TextView>(view, R.id.language_name)
          if (languageName != null) {
            missingId = R.id.selected_indicator
            val selectedIndicator = ViewBindings.findChildViewById<ImageView>(view, R.id.selected_indicator)
            if (selectedIndicator != null) {
              val binding = ViewHolderBinding(view as LinearLayout, languageIcon, languageName, selectedIndicator, 7)
              return LanguageViewHolder(binding, selectedLanguage, coroutineScope, translator,
                  onClicked as (Any?) -> Unit) as ItemViewHolder<T>
            }
          }
        }
        // Reached only when one of the three children is missing; getResourceName turns the id
        // into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
      else -> {
        val holderCompanion = viewHolders as VoucherArticleViewHolder.AppStateHolder
        val translator = kind as TranslationSource
        val view = LayoutInflater.from(parent.context).inflate(R.layout.voucher_article_view_holder, parent, false)
        // Checks six children in order, from article_name through tax, with missingId tracking the
        // first absent one for the message below.
        var missingId = R.id.article_name
        val articleName = ViewBindings.findChildViewById<TextView>(view, R.id.article_name)
        if (articleName != null) {
          missingId = R.id.image
          val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
          if (image != null) {
            missingId = R.id.new_price
            val newPrice = ViewBindings.findChildViewById<TextView>(view, R.id.new_price)
            if (newPrice != null) {
              missingId = R.id.old_price
              val oldPrice = ViewBindings.findChildViewById<TextView>(view, R.id.old_price)
              if (oldPrice != null) {
                missingId = R.id.price_in_app_text
                val priceInAppText = ViewBindings.findChildViewById<TextView>(view, R.id.price_in_app_text)
                if (priceInAppText != null) {
                  missingId = R.id.tax
                  val tax = ViewBindings.findChildViewById<TextView>(view, R.id.tax)
                  if (tax != null) {
                    val binding = VoucherArticleViewHolderBinding(view as MaterialCardView, articleName, image,
                        newPrice, oldPrice, priceInAppText, tax)
                    return VoucherArticleViewHolder(binding, coroutineScope, translator, holderCompanion.appStateRepository,
                        onClicked as (Any?) -> Unit) as ItemViewHolder<T>
                  }
                }
              }
            }
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
    }
  }

  public constructor(
    holderCompanion: VoucherArticleViewHolder.AppStateHolder,
    coroutineScope: CoroutineScope,
    translator: TranslationSource,
    onClicked: (Nothing) -> Unit,
  ) : super(FixedSizeImageLoader()) {
    variant = 2
    this.viewHolders = holderCompanion
    this.coroutineScope = coroutineScope
    this.kind = translator
    this.onClicked = onClicked
  }

  public constructor(
    viewHolders: Map<ViewHolderType, Provider<ViewHolderFactory>>,
    kind: ViewHolderType,
    coroutineScope: CoroutineScope,
    onClicked: (Nothing) -> Unit,
  ) : super() {
    variant = 0
    this.viewHolders = viewHolders
    this.kind = kind
    this.coroutineScope = coroutineScope
    this.onClicked = onClicked
  }
}
