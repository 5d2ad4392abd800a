/*
 * Abstract RecyclerView holder that adds nothing; BindableViewHolder builds on it.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view:View):RecyclerView.ViewHolder(view)
