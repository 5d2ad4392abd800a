/*
 * Builds the decorations for a RecyclerView from the current theme: a single
 * AlternatingColorDecoration, given the values read from the dividerColor and surface attributes.
 */
package app.cart.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.business.contact.ThemeAttributeReader
import com.quarirel.mojemetrosk.R
import ui.divider.AlternatingColorDecoration

internal object DividerDecorationFactory : Function1<Context, Any> {

    override operator fun invoke(context: Context): Any {
        // The declared result is Any, so callers must cast it back to a list of
        // RecyclerView.ItemDecoration; the list is mutable.
        return mutableListOf<RecyclerView.ItemDecoration>(
                AlternatingColorDecoration(
                        ThemeAttributeReader.read(context.theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor)), 0, 0),
                        ThemeAttributeReader.read(context.theme.obtainStyledAttributes(intArrayOf(R.attr.surface)), 0, 0)
                )
        )
    }
}
