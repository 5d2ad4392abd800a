package app.voucher.detail

import android.view.ViewGroup
import app.evrevel.model2.TransSystemRecord
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The voucher movements' rows, each made by the one factory; a row has no click (written from its
 * caller, VoucherCollectionFragment, which named the availability list's adapter).
 */
class VoucherMovementAdapter(private val factory: ViewHolderFactory<TransSystemRecord>) : PagingListAdapter<TransSystemRecord>() {

    override fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<TransSystemRecord> =
        factory.createViewHolder(parent, scope) {}
}
