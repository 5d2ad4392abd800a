/*
 * Swipe callback for RecyclerView rows that allows no dragging and, while a row is swiped, paints
 * a rounded background and a tinted icon behind it. The mode sets the swipe direction and which
 * edge gets the icon, and the secondary constructor loads a theme icon for the mode. Subclasses
 * decide what a finished swipe does.
 */
package app.usermanagement

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.display.ThemeUtils
import com.quarirel.mojemetrosk.R

/**
 * Mode 1 swipes left and draws the icon on the right; any other mode swipes right,
 * mode 0 drawing the icon on the left.
 */
abstract class SwipeActionDecoration(
    context: Context,
    @param:ColorInt private val iconTint: Int,
    @param:ColorInt backgroundColor: Int,
    private val icon: Drawable,
    private val mode: Int
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.ACTION_STATE_IDLE,
    if (mode == 1) {
        ItemTouchHelper.LEFT
    } else {
        ItemTouchHelper.RIGHT
    }
) {
    // Mode 1 resolves the iconClear theme attribute to a resource and loads it, throwing when the
    // drawable is null; other modes load iconCheck, and the !! turns a missing drawable into a
    // NullPointerException.
    constructor(
        context: Context,
        @ColorInt iconTint: Int, @ColorInt backgroundColor: Int,
        mode: Int
    ) : this(
        context,
        iconTint,
        backgroundColor,
        if (mode == 1) {
            try {
                val value = TypedValue()
                context.theme.resolveAttribute(R.attr.iconClear, value, true)
                val resourceId = value.resourceId
                ContextCompat.getDrawable(context, resourceId)
                    ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
            } catch (e: Resources.NotFoundException) {
                ContextCompat.getDrawable(context, R.attr.iconClear)
            }!!
        } else {
            ThemeUtils.helper.getDrawableOrNull(context, R.attr.iconCheck)!!
        },
        mode
    )

    // Read once and reused for every frame's icon bounds.
    private val iconWidth: Int = icon.intrinsicWidth
    private val iconHeight: Int = icon.intrinsicHeight
    // CLEAR mode erases the pixels it covers instead of painting them.
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val backgroundPaint = Paint().apply {
        color = backgroundColor
        isAntiAlias = true
    }

    // Returning false rejects every move, matching the empty drag directions.
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = super.getMovementFlags(recyclerView, viewHolder)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val iconTotalHeight = itemView.bottom - itemView.top

        // A row back at rest and no longer held draws neither background nor icon, only the
        // default step.
        val isCanceled = dX == 0f && !isCurrentlyActive
        if (isCanceled) {
            clearRect(
                c,
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // Drawn before the default step that offsets the row by dX, so the fill sits under the row
        // and shows as it slides; corner radii are 30 pixels.
        c.drawRoundRect(
            itemView.left.toFloat(),
            itemView.top.toFloat(),
            itemView.right.toFloat(),
            itemView.bottom.toFloat(),
            30f,
            30f,
            backgroundPaint
        )

        // Centers the icon vertically and insets it by a quarter of that margin: a 120-pixel row
        // with a 48-pixel icon gives margin 36 and inset 9, so mode 0 spans left+9 to left+57 and
        // other modes right-57 to right-9.
        val iconMargin = (iconTotalHeight - iconHeight) / 2
        val iconTop = itemView.top + iconMargin
        val horizontalMargin = iconMargin / 4
        val iconLeft = if (mode == 0) {
            itemView.left + horizontalMargin
        } else {
            itemView.right - horizontalMargin - iconWidth
        }
        val iconRight = if (mode == 0) {
            itemView.left + horizontalMargin + iconWidth
        } else {
            itemView.right - horizontalMargin
        }
        val iconBottom = iconTop + iconHeight
        // mutate keeps the tint and bounds from reaching other drawables that share this one's
        // state.
        icon.mutate().apply {
            setTint(iconTint)
            setBounds(iconLeft, iconTop, iconRight, iconBottom)
            draw(c)
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun clearRect(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        canvas?.drawRect(left, top, right, bottom, clearPaint)
    }
}
