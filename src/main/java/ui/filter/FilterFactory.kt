/*
 * Declares how a filter picker view holder is built from flows of item pairs, label and enabled
 * state, with callbacks for a selected business and a date.
 */
package ui.filter

import android.view.ViewGroup

import app.recycler.BindableViewHolder

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

import model.Business

import java.util.Calendar

interface FilterFactory {
    fun createPicker(container: ViewGroup, scope: CoroutineScope, items: Flow<List<Pair<String, String>>>, label: Flow<String>, enabled: Flow<Boolean>, onSelected: (Business) -> Unit, onDateSelected: (Business, Calendar?) -> Unit): BindableViewHolder<Business>
}
