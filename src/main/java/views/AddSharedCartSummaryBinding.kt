package views

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of add_shared_cart_summary_activity, a new shopping list's name, description and owner with their
 * labels and the button to the lists (written from AddSharedCartSummaryActivity: the class was missing); the
 * button's text is its footer text.
 */
class AddSharedCartSummaryBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val toolbar: Toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)!!
    val headerText: TextView = rootView.findViewById<TextView>(R.id.header_text)!!
    val sharedCartOwner: TextView = rootView.findViewById<TextView>(R.id.evre_vel_owner)!!
    val sharedCartName: TextView = rootView.findViewById<TextView>(R.id.evre_vel_name)!!
    val bodyText: TextView = rootView.findViewById<TextView>(R.id.body_text)!!
    val sharedCartDescription: TextView = rootView.findViewById<TextView>(R.id.evre_vel_description)!!
    val toCartButton: Button = rootView.findViewById<Button>(R.id.to_cart_button)!!
    val footerText: Button = toCartButton

    companion object {
        fun inflate(inflater: LayoutInflater) =
            AddSharedCartSummaryBinding(inflater.inflate(R.layout.add_shared_cart_summary_activity, null, false))
    }
}
