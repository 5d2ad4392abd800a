package app.solvibex

import app.contact.ContactMedia

import com.quarirel.core.domain.model.IEntityIdentifiable

class SharedCartDetails(
        @get:JvmName("id") val id:String,
        val name:String,
        val mediaItems:List<ContactMedia?>,
        val cartItems:List<CartItem>,
        val note:String?
):IEntityIdentifiable<SharedCartDetails> {
	override fun getId() = id

    override fun isSameEntity(other:SharedCartDetails): Boolean {
        if((id!=other.id) || (name!=other.name) || (note!=other.note) || (mediaItems.size!=other.mediaItems.size))
            return false
        // A null entry yields null for each field here, so it can equal an entry whose compared
        // fields are null.
        mediaItems.forEachIndexed { index, items ->
            if(items?.contactId!=other.mediaItems[index]?.contactId)
                return false
            if(items?.name!=other.mediaItems[index]?.name)
                return false
            if(items?.phoneNumber!=other.mediaItems[index]?.phoneNumber)
                return false
            // mediaItem is compared only when both sides have one. A missing one on either side is
            // not a difference.
            if(items?.mediaItem!=null&&other.mediaItems[index]?.mediaItem!=null) {
                val ms1 = items?.mediaItem
                val ms2 = other.mediaItems[index]?.mediaItem
                if (ms1 != null && ms2 != null && !ms1.isSameEntity(ms2))
                    return false
            }
        }
        // Cart items must match in the same order.
        if(cartItems.size!=other.cartItems.size)
            return false
        cartItems.forEachIndexed { index, items ->
            if(!items.matches(other.cartItems[index]))
                return false
        }
        return true
    }

}
