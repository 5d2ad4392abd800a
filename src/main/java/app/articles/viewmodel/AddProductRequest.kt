package app.articles.viewmodel

import androidx.fragment.app.FragmentManager

/**
 * addProductDialog gets a FragmentManager and a callback taking the chosen count.
 */
class AddProductRequest(
    val productId: String,
    val addProductDialog: (FragmentManager, (count: Int) -> Unit) -> Unit
)
