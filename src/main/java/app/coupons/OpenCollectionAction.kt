/*
 * A tap on a media collection opens the offers-collection destination through the dialog's
 * navigation manager. The collection's id, title and mapped offers type are passed as bundle
 * extras, and then the dialog is dismissed.
 */
package app.coupons

import androidx.core.os.bundleOf
import app.media.model.MediaCollection as Collection
import app.navigation.Destination
import voucher.VoucherCodes

class OpenCollectionAction(private val dialog: MyCouponsDialog) :
  (Collection) -> Unit {
  override fun invoke(category: Collection) {
    val register =
      dialog.navigationManager.getHandler(Destination.MY_OFFERS_COLLECTION_ACTIVITY)

    register(
      dialog.requireContext(),
      bundleOf(
        "SHARE_ID" to category.entityId,
        "SHARE_NAME" to category.title,
        "SHARE_DATA" to VoucherCodes.map(category.offersType)
      )
    )

    dialog.dismiss()
  }
}
