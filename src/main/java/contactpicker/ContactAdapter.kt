/*
 * Binds each contact string to a row and shows only the icon that fits the contact type. A tap on
 * that icon is throttled on the given scope and then sends an email or dials the number.
 */
package contactpicker

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.availability.dialPhone
import app.availability.sendEmail
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope

class ContactAdapter(val items: List<String>, val scope: CoroutineScope, val type: ContactType) : RecyclerView.Adapter<ContactViewHolder>() {
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        items[position]?.let { item ->
            holder.binding.personName.text = item
            // The type comes from the holder, which onCreateViewHolder builds with the adapter's
            // type, so every row shows the same single icon.
            holder.binding.phoneIcon.isVisible = holder.type == ContactType.PHONE
            holder.binding.emailIcon.isVisible = holder.type == ContactType.EMAIL
            // Both listeners are set on every bind, but isVisible false makes the other icon GONE,
            // so only the visible icon can receive taps.
            holder.binding.emailIcon.setOnClickWithThrottle(holder.scope){
                sendEmail(holder.itemView.context, item, null, null)
            }
            holder.binding.phoneIcon.setOnClickWithThrottle(holder.scope){
                dialPhone(holder.itemView.context, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // Passes the adapter's scope and type so the holder can use them at bind time.
        return ContactViewHolder.create(parent, scope, type)
    }

    override fun getItemCount(): Int {
        // The row count is the list size, and an empty list shows no rows.
        return items.size
    }
}
