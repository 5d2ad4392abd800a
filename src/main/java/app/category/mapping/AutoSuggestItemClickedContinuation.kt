package app.category.mapping

import search.AttributeType
import app.search.EntityKey
import textutils.normalize

suspend fun autoSuggestItemClicked(request: EntityKey, viewModel: UnderCategoryViewModel) {
    when (request.kind) {
        // This kind leaves the filters as they are.
        AttributeType.LOGGED_IN_BRAND -> viewModel.clearEvents.send(request.identifier)
        AttributeType.BRAND -> {
            viewModel.filterRepository.clearFilters()
            viewModel.checkSubCategoriesAndShowCollection(request, request.name.normalize().toString())
        }
        AttributeType.VARIANT -> {
            viewModel.filterRepository.clearFilters()
            // toInt throws NumberFormatException if the identifier is not an Int.
            viewModel.errorEvents.send(
                Triple(request.identifier.toInt(), request.name.normalize().toString(), request.title)
            )
        }
    }
}
