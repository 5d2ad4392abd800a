/*
 * Holder that subclasses fill in bind, which takes a nullable item and an ImageBinder.
 */
package app.recycler

import android.view.View
import app.image.ImageBinder
import com.quarirel.core.domain.model.IEntityIdentifiable

abstract class BindableViewHolder<T:IEntityIdentifiable<T>>(view:View):BaseViewHolder(view) {
    abstract fun bind(item: T?, imageBinder: ImageBinder)
}
