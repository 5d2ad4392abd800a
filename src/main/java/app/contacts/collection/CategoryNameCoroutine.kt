/*
 * Copies every emitted category name into categoryName while the flow runs.
 */
package app.contacts.collection

suspend fun ContactViewModel.loadCategoryName(categoryId:Int) {
    getCategoryNameByIdUseCase(categoryId).collect { name ->
        categoryName.value = name
    }
}
