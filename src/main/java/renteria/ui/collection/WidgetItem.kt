/*
 * Defines the sealed set of list items: info rows with an optional text, state rows with mutable
 * state, text and highlight, and error rows with a fixed error icon. Every subtype takes its id
 * from WidgetTypeNames.typeName(type), and isSameEntity compares the displayed fields.
 */
package renteria.ui.collection

import androidx.annotation.DrawableRes
import app.meetings.model.WidgetTypeNames
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R

sealed class WidgetItem(
        val type: Int,
        val title: String,
        @DrawableRes val iconRes: Int)
    : IEntityIdentifiable<WidgetItem> {

    /**
     * Final, so every subtype returns null here.
     */
    final override fun getKey(o: WidgetItem): Any? {
        return null
    }

    class InfoItem(
        type: Int,
        title: String,
        @DrawableRes iconRes: Int,
        val info: String?
    ) : WidgetItem(type, title, iconRes) {

        override fun getId(): String {
            return WidgetTypeNames.typeName(type)
        }

        override fun isSameEntity(o: WidgetItem): Boolean {
            return o is InfoItem
                    && title == o.title
                    && iconRes == o.iconRes
                    && info == o.info
                    && type == o.type
        }
    }

    /**
     * Starts with type 0, icon 0 and an empty title; state, text and highlighted are set
     * afterwards, and isSameEntity compares state but not text.
     */
    class StateItem protected constructor()  : WidgetItem(0, "", 0) {
        var state: Int = 0
        var text: String = ""
        var highlighted: Boolean = false

        override fun getId(): String {
            return WidgetTypeNames.typeName(type)
        }

        override fun isSameEntity(o: WidgetItem): Boolean {
            return o is StateItem
                    && title == o.title
                    && iconRes == o.iconRes
                    && state == o.state
                    && type == o.type
                    && highlighted == o.highlighted
        }
    }

    class ErrorItem(
        type: Int,
        title: String
    ) : WidgetItem(type, title, R.drawable.ic_program_widget_error) {

        override fun getId(): String {
            return WidgetTypeNames.typeName(type)
        }

        override fun isSameEntity(o: WidgetItem): Boolean {
            // Matches any WidgetItem, not only ErrorItem, whose type and title are equal.
            return type == o.type && title == o.title
        }
    }
}
