package business.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.imageloader.AspectRatioImageLoader
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import business.collection.ui.BusinessCollectionFragment
import com.quarirel.business.ui.vertical.BusinessCollectionVerticalActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import model.Business
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The rows V2 to V4 and the selectable V2 of a business list, each made by the factory that the
 * stores' list (BUSINESS_VERTICAL_COLLECTION) is handed for its kind, bound to the business
 * service's first store: its name, address, the "not entered" text for a missing phone, and the
 * mark of the selected store.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessRowKindsTest {

    @Test
    fun eachKindShowsTheStoreAndMarksTheSelectedOne() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.BUSINESS_VERTICAL_COLLECTION)(main, bundleOf())
        val screen = Robolectric.buildActivity(BusinessCollectionVerticalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = { screen.findViewById<View>(R.id.business_collection_vertical_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view) }
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<BusinessCollectionFragment>().single()
        // The first store, its phone missing
        val store = ((list()!!.adapter as androidx.paging.PagingDataAdapter<*, *>).snapshot()[0] as Business).copy(phone = "")

        val kinds = mapOf(
            BusinessViewHolderType.BUSINESS_VIEW_HOLDER_V2 to intArrayOf(R.id.business_viewholder_store_name, R.id.business_viewholder_address, R.id.business_viewholder_phone, R.id.business_viewholder_selected),
            BusinessViewHolderType.BUSINESS_VIEW_HOLDER_V3 to intArrayOf(R.id.store_name, R.id.address, R.id.phone, R.id.selected_indicator),
            BusinessViewHolderType.BUSINESS_VIEW_HOLDER_V4 to intArrayOf(R.id.store_name, R.id.address, R.id.phone, R.id.selected_indicator),
            BusinessViewHolderType.BUSINESS_SELECTABLE_VIEW_HOLDER_V2 to intArrayOf(R.id.business_viewholder_store_name, R.id.business_viewholder_address, R.id.business_viewholder_phone, R.id.business_viewholder_selected),
        )
        for ((kind, ids) in kinds) {
            val clicked = mutableListOf<Business>()
            val holder = fragment.businessViewHolders.getValue(kind).get()
                .create(list()!!, screen.lifecycleScope, flowOf(listOf(store.id to store.name)), flowOf(store.id)) { clicked += it }
            holder.bind(store, AspectRatioImageLoader())
            val row = holder.itemView
            // The selectable row shows the phone as it is; the others the "not entered" text
            val phone = if (kind == BusinessViewHolderType.BUSINESS_SELECTABLE_VIEW_HOLDER_V2) "" else "Neuvedeno"
            waitFor { row.requireViewById<View>(ids[3]).visibility == View.VISIBLE && row.requireViewById<TextView>(ids[2]).text.toString() == phone }
            assertEquals(kind.name, store.name, row.requireViewById<TextView>(ids[0]).text.toString())
            assertEquals(kind.name, store.address, row.requireViewById<TextView>(ids[1]).text.toString())
            assertEquals(kind.name, phone, row.requireViewById<TextView>(ids[2]).text.toString())
            assertEquals(kind.name, View.VISIBLE, row.requireViewById<View>(ids[3]).visibility)
            row.performClick()
            waitFor { clicked.isNotEmpty() }
            assertEquals(kind.name, listOf(store), clicked)
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
