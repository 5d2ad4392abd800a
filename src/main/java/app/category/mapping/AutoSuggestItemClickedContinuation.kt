/*
 * Routes a clicked auto-suggest entry by its kind. An entrance sends its identifier on
 * clearFilters. A category first clears the filter repository, then loads items with its name
 * passed through StringUtils.fromHtml. A station first clears the filter repository, then sends
 * the numeric identifier, decoded name and title on updateError.
 */
package app.category.mapping

import entity.AttributeType
import app.search.EntityKey
import util.StringUtils

suspend fun autoSuggestItemClicked(request: EntityKey, viewModel: UnderCategoryViewModel<*, *>) {
    when (request.kind) {
        AttributeType.ENTRANCE -> viewModel.clearFilters.send(request.identifier)
        AttributeType.CATEGORY -> {
            viewModel.filterRepository.clearFilters()
            viewModel.loadItems(request, StringUtils.fromHtml(request.name).toString())
        }
        AttributeType.STATION -> {
            viewModel.filterRepository.clearFilters()
            viewModel.updateError.send(
                Triple(request.identifier.toInt(), StringUtils.fromHtml(request.name).toString(), request.title)
            )
        }
    }
}
