package app.articles.viewmodel

import androidx.fragment.app.y_2

/**
 * addProductDialog gets a y_2 and a callback taking the chosen count.
 */
class AddProductRequest(
    val productId: String,
    val addProductDialog: (y_2, (count: Int) -> Unit) -> Unit
)
