/*
 * Turns article-list taps into use case calls and two output flows for the UI. A failed favorite
 * or watchdog call emits a translation key into favouriteErrors, and translatedIds passes each key
 * through the TranslationSource. Add-to-cart taps send an article id into addToCartRequests, and
 * productRequests wraps each id with the dialog callback from config. Once the dialog reports a
 * count, addProductDialogConfirmed hands the resulting cart item to the selection checker.
 */
package app.articles.viewmodel

import androidx.lifecycle.viewModelScope
import app.cart2.AddCartItem
import app.domain.favorites.AddFavoriteUseCase
import app.domain.favorites.RemoveFavoriteUseCase
import app.fragment.FragmentActionHolder
import app.result2.Result
import app.sync.SelectionChecker
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import app.watchdog.GetWatchdogUseCase
import com.quarirel.core.domain.model.IdHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ArticleCollectionViewModel(
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val addOrRemoveWatchdogUseCase: GetWatchdogUseCase,
    private val addItemProvider: SelectionChecker,
    private val config: FragmentActionHolder,
    translator: TranslationSource
) : BaseViewModel() {

    /**
     * Carries translation keys, not display text. It is also passed to checkSelection, so anything
     * emitted there reaches translatedIds as well.
     */
    val favouriteErrors = MutableSharedFlow<String>()

    val translatedIds: Flow<String> = TranslatedIdFlow(favouriteErrors, translator)

    val addToCartRequests = MutableSharedFlow<String>()
    val productRequests: Flow<AddProductRequest> = ProductRequestFlow(addToCartRequests, this)

    fun addProductDialogConfirmed(articleId: String, quantity: Int) {
        val productToAdd = AddCartItem(
            idItem = articleId,
            quantity = quantity,
        )

        viewModelScope.launch {
            addItemProvider.checkSelection(productToAdd, favouriteErrors)
        }
    }

    /**
     * favorite is the current state: false adds the favorite and true removes it. The result goes
     * back unchanged, so the caller can still react to success.
     */
    suspend fun onFavoriteClicked(productId: String, favorite: Boolean): Result<Unit> {
        // invoke operator of use cases allows calling this
        // like a function (see Kotlin operator functions).
        val result = if (!favorite) {
            addFavoriteUseCase(productId)
        } else {
            removeFavoriteUseCase(productId)
        }
        
        if (result is Result.Failure) {
            favouriteErrors.emit("t_error_favourite")
        }
        
        return result
    }

    suspend fun onWatchdogClicked(idHelper: IdHelper): Result<String?> {
        val result = addOrRemoveWatchdogUseCase(idHelper)
        
        if (result is Result.Failure) {
            favouriteErrors.emit("t_error_watchdog")
        }
        return result
    }


    /**
     * Launching lets a click handler call this without suspending. With no collector on
     * addToCartRequests, the emitted id is dropped because the flow has no replay.
     */
    fun addToCartClicked(articleId: String) {
        viewModelScope.launch {
            addToCartRequests.emit(articleId)
        }
    }

    private class ProductRequestFlow(
        private val source: Flow<String>,
        private val viewModel: ArticleCollectionViewModel
    ) : Flow<AddProductRequest> {

        override suspend fun collect(collector: FlowCollector<AddProductRequest>) {
            source.collect(ProductRequestCollector(collector, viewModel))
        }

        private class ProductRequestCollector(
            private val collector: FlowCollector<AddProductRequest>,
            private val viewModel: ArticleCollectionViewModel
        ) : FlowCollector<String>  {

            override suspend fun emit(value: String) {
                // config.fragmentCallback is read for each emitted id, so every request carries
                // the callback held at that moment.
                collector.emit(
                    AddProductRequest(
                        productId = value,
                        addProductDialog = viewModel.config.fragmentCallback
                    )
                )
            }
        }
    }

    //Translates ids into strings
    private class TranslatedIdFlow(
        private val source: Flow<String>,
        private val translationSource: TranslationSource
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(TranslatedIdCollector(collector, translationSource))
        }

        /**
         * T is inferred as String where this collector is built, so the unchecked cast below
         * passes the translation on as is.
         */
        private class TranslatedIdCollector<T>(
            private val collector: FlowCollector<T>,
            private val translationSource: TranslationSource
        ) : FlowCollector<String>  {

            override suspend fun emit(value: String) {
                val translation = translationSource.fetchTranslation(value)
                @Suppress("UNCHECKED_CAST")
                collector.emit(translation as T)
            }
        }
    }
}
