/*
 * Builds a bindable holder for a parent, given a coroutine scope and an item click callback.
 */
package app.recycler

import android.view.ViewGroup
import com.quarirel.core.domain.model.IEntityIdentifiable
import kotlinx.coroutines.CoroutineScope

interface ViewHolderFactory<T:IEntityIdentifiable<T>>{
    fun createViewHolder(p: ViewGroup, cs:CoroutineScope,onClick:(T)->Unit):BindableViewHolder<T>
}
