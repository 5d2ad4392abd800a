package ui.divider

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuDividerDecorationTest {

    // Types: 0 = header, 1 = menu item.
    private val types = listOf(0, 1, 1, 0, 1)

    @Test
    fun dividerIsHiddenBeforeAHeaderAndAfterTheLastItem() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(MenuDividerDecoration(1))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = types.size
            override fun getItemViewType(position: Int) = types[position]
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = FrameLayout(parent.context)
                row.layoutParams = RecyclerView.LayoutParams(100, 10)
                row.addView(View(parent.context).apply { id = R.id.menu_item_divider })
                return object : RecyclerView.ViewHolder(row) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 500)

        fun divider(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.menu_item_divider)!!.visibility
        assertEquals(View.VISIBLE, divider(1))
        assertEquals(View.GONE, divider(2))
        assertEquals(View.GONE, divider(4))
    }
}
