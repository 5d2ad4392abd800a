/*
 * Click callback that opens the phone dialer with the contact's number prefilled as a tel: URI,
 * started from the holder's view context.
 */
package business.contact.viewholders

import android.content.Intent
import android.net.Uri
import model.Business

class DialPhoneAction(private val contact: Business, private val holder: ContactBusinessViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.context.startActivity(
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${contact.phone}")
            })
    }
}
