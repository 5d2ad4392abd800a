package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of business_view_holder_v2: a store row's picture, name, address, phone, distance and
 * selected mark (written from BusinessViewHolderV2, which reads it: the class was missing).
 */
class BusinessViewHolderV2Binding(
    private val root: LinearLayout,
    val businessViewholderAddress: TextView,
    val businessViewholderImage: ImageView,
    val businessViewholderPhone: TextView,
    val businessViewholderSelected: TextView,
    val businessViewholderStoreName: TextView,
    val distance: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.business_view_holder_v2, parent, attachToParent))

        @JvmStatic
        fun bind(view: View) = BusinessViewHolderV2Binding(
            view as LinearLayout,
            view.findViewById(R.id.business_viewholder_address)!!,
            view.findViewById(R.id.business_viewholder_image)!!,
            view.findViewById(R.id.business_viewholder_phone)!!,
            view.findViewById(R.id.business_viewholder_selected)!!,
            view.findViewById(R.id.business_viewholder_store_name)!!,
            view.findViewById(R.id.distance)!!,
        )
    }
}
