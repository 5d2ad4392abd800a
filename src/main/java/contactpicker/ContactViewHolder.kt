/*
 * Row holder that carries the view binding along with the coroutine scope and contact type the
 * adapter reads while binding.
 */
package contactpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R
import databinding.CategoryHorizontalV3Binding
import kotlinx.coroutines.CoroutineScope

class ContactViewHolder(val binding: CategoryHorizontalV3Binding,
                        val scope: CoroutineScope,
                        val type: ContactType) : RecyclerView.ViewHolder(binding.root){
    companion object {
        fun create(parent: ViewGroup, coroutineScope: CoroutineScope, type: ContactType): ContactViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
            // gives the inflated root the parent's layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.person_vertical_view_holder, parent, false)
            return ContactViewHolder(CategoryHorizontalV3Binding.bind(view), coroutineScope, type)
        }
    }
}
