package business.viewholder

import model.Business
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the collected business is the first entry of the selection list.
class MappedFlowCollector(private val flowCollector: FlowCollector<Boolean>, private val businessSelectionList: List<Pair<String, String>>) : FlowCollector<Business?> {
  /**
   * A null business and an empty list both give null ids, which compare equal and emit true.
   */
  override suspend fun emit(value: Business?) {
    val defaultEntity = businessSelectionList.firstOrNull()
    flowCollector.emit(value?.id == defaultEntity?.first)
  }
}
