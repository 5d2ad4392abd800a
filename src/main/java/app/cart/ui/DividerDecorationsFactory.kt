/*
 * Builds a one-item list holding an alternating-color divider. Its two colors come from the
 * current theme's dividerColor and surface attributes, and each call makes a new list and a new
 * decoration.
 */
package app.cart.ui

import android.content.Context
import app.business.contact.ThemeAttributeReader
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R
import ui.divider.AlternatingColorDecoration

object DividerDecorationsFactory : (Context) -> ArrayList<RecyclerView.ItemDecoration> {
    /**
     * Each obtainStyledAttributes call asks for a single attribute, so index 0 in the read call is
     * the only slot in that array.
     */
    override fun invoke(ctx: Context): ArrayList<RecyclerView.ItemDecoration> =
        arrayListOf<RecyclerView.ItemDecoration>(
            AlternatingColorDecoration(
                ThemeAttributeReader.read(
                    ctx.theme.obtainStyledAttributes(
                        intArrayOf(R.attr.dividerColor),
                    ),
                    0,
                    0,
                ),
                ThemeAttributeReader.read(
                    ctx.theme.obtainStyledAttributes(
                        intArrayOf(R.attr.surface),
                    ),
                    0,
                    0,
                ),
            ),
        )
}
