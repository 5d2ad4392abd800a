/*
 * Turns each upstream string into a successful profile label. The item whose orderId equals
 * timestamp comes first; otherwise the item with the highest accountId is used, and an empty list
 * gives an empty label.
 */
package app.multiprofile.settings

import app.cardcollection.CardCollectionItem
import app.result3.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParseDataFlow(
	private val upstream: Flow<String>,
	private val items: List<CardCollectionItem>,
	private val viewModel: SettingsViewModel,
	private val timestamp: Long
) : Flow<Resource<SettingsViewModel.ProfileLabel?>> {

	override suspend fun collect(collector: FlowCollector<Resource<SettingsViewModel.ProfileLabel?>>) {
		upstream.collect(
			object : FlowCollector<String?> {
				override suspend fun emit(value: String?) {
					val selected = items.firstOrNull { it.orderId == timestamp }
					val label = if (selected != null) {
						viewModel.buildProfileLabel(selected, items.size, value ?: "")
					} else if (items.isNotEmpty()) {
						// For example, accountIds 3 and 7 with no orderId match select the item
						// with accountId 7.
						val latest = items.maxByOrNull { it.accountId }
						latest?.let { viewModel.buildProfileLabel(it, items.size, value ?: "") }
					} else {
						// An empty list also resets the selected index to 0.
						viewModel.selectedProfileIndex.value = 0
						SettingsViewModel.ProfileLabel("", false)
					}
					collector.emit(Resource.Success(label))
				}
			}
		)
	}
}
