/*
 * Draws a coloured rounded backdrop and an optionally tinted icon behind a RecyclerView row while
 * ItemTouchHelper swipes it. The mode given at construction decides both the swipe direction and
 * the icon placement: mode 1 swipes left with the icon near the right edge, and mode 0 swipes
 * right with the icon near the left edge. Paints and icon size are built once in init and reused
 * on every frame, while the card elevation is read from the theme on each frame. Subclasses must
 * still supply onSwiped, which SimpleCallback leaves abstract.
 */
package app.ui.swipe

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.display.ThemeUtils
import com.quarirel.mojemetrosk.R

/**
 * Drag directions are 0, so rows cannot be dragged. The swipe direction is LEFT only when mode
 * equals REMOVE, and RIGHT for every other value.
 */
abstract class SwipeActionCallback(
    context: Context,
    private val tint: Int?,
    private val backgroundColor: Int,
    private val icon: Drawable,
    private val mode: Int,
) : ItemTouchHelper.SimpleCallback(0, if (mode != REMOVE) ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT) {
    companion object {
        /**
         * The primary constructor stores any Int as mode, so values other than these two reach the
         * else branches below.
         */
        private const val REMOVE = 1
        private const val ADD = 0

        /**
         * Only Resources.NotFoundException is caught and replaced by the system delete icon. A
         * null drawable instead throws IllegalArgumentException out of this method.
         */
        private fun deleteIcon(context: Context): Drawable =
            try {
                val typedValue = TypedValue()
                // The true argument resolves theme references through to the final resource id
                // that is then loaded.
                context.theme.resolveAttribute(R.attr.iconDelete, typedValue, true)
                val resourceId = typedValue.resourceId
                ContextCompat.getDrawable(context, resourceId)
                    ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
            } catch (ex: Resources.NotFoundException) {
                // Fallback taken when the themed resource cannot be found.
                ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete)!!
            }
    }

    /**
     * Picks the icon from the mode. Any mode except REMOVE gets the theme's iconCart drawable,
     * where !! throws if none resolves; REMOVE gets deleteIcon. The mode is folded to 0 or 1, so
     * objects built here only take the ADD or REMOVE branches.
     */
    constructor(context: Context, tint: Int?, backgroundColor: Int, mode: Int) : this(
        context,
        tint,
        backgroundColor,
        if (mode != REMOVE) {
            ThemeUtils.resolveDrawable(context, R.attr.iconCart)!!
        } else
            deleteIcon(context),
        if (mode != REMOVE) 0 else 1,
    )

    /**
     * Captured once from the icon's intrinsic size, which is -1 for drawables without one. Every
     * frame lays out the icon from these values.
     */
    val iconWidth: Int
    val iconHeight: Int
    private val clearPaint: Paint
    private val backgroundPaint: Paint

    init {
        iconWidth = icon.intrinsicWidth
        iconHeight = icon.intrinsicHeight
        // CLEAR mode makes drawRect erase the covered pixels to transparent instead of painting a
        // colour.
        clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        // Fill used for the rounded backdrop behind the swiped row.
        backgroundPaint =
            Paint().apply {
                color = backgroundColor
                isAntiAlias = true
            }
    }

    /**
     * Every branch returns the superclass flags, which come from the directions passed to
     * SimpleCallback in the class header.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
    ): Int =
        when (mode) {
            ADD -> super.getMovementFlags(recyclerView, viewHolder)
            REMOVE -> super.getMovementFlags(
                recyclerView,
                viewHolder,
            )
            else -> super.getMovementFlags(recyclerView, viewHolder)
        }

    /**
     * ItemTouchHelper calls this on every frame of a swipe and its settle animation. The three
     * branches differ only in where the icon sits horizontally.
     */
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        when (mode) {
            ADD -> {
                val itemView = viewHolder.itemView
                val ctx = itemView.context
                // Reads cardElevation from the theme each frame, defaulting to 0 when it is
                // absent. The TypedArray must be recycled before it is dropped.
                val styledAttributes = ctx.theme.obtainStyledAttributes(intArrayOf(R.attr.cardElevation))
                val elevation = styledAttributes.getDimension(0, 0f)
                styledAttributes.recycle()
                itemView.setElevation(elevation)
                val itemHeight = itemView.bottom - itemView.top
                // dX of 0 while not active means the row has come back to rest, for example after
                // a released swipe that did not complete, so no backdrop or icon is drawn.
                val isCanceled = dX == 0f && !isCurrentlyActive
                if (isCanceled) {
                    // Uses the CLEAR paint on the span from the shifted right edge to the right
                    // edge, erasing rather than colouring it.
                    drawBackground(
                        canvas,
                        itemView.right + dX,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat(),
                    )
                    // Still delegated so the superclass can apply the current dX translation to
                    // the row.
                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    )
                    return
                }
                // Drawn before super.onChildDraw, so the backdrop covers the row's full bounds
                // underneath while the row slides by dX. The radii are 30 canvas pixels.
                canvas.drawRoundRect(
                    itemView.left.toFloat(),
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat(),
                    30f,
                    30f,
                    backgroundPaint,
                )
                // Centres the icon vertically. For a 200 px row and a 48 px icon, (200 - 48) / 2 =
                // 76, so iconTop is top + 76.
                val iconTop = itemView.top + (itemHeight - iconHeight) / 2
                // Integer division truncates. With the same numbers, 152 / 8 = 19, so the icon
                // spans left + 19 to left + 67.
                val iconMargin = (itemHeight - iconHeight) / 8
                val iconLeft = itemView.left + iconMargin
                val iconRight = itemView.left + iconMargin + iconWidth
                val iconBottom = iconTop + iconHeight
                // mutate keeps the tint from spreading to other drawables that share this icon's
                // state. Later calls return the same instance, so each frame tints the same
                // object.
                val mutate = icon.mutate()
                val publicTint = tint
                // With a null tint no icon is drawn at all, only the backdrop.
                if (publicTint != null) {
                    DrawableCompat.setTint(mutate, publicTint)
                    mutate.setBounds(
                        iconLeft,
                        iconTop,
                        iconRight,
                        iconBottom,
                    )
                    mutate.draw(canvas)
                }
                // Called last; the default implementation translates the row by dX and dY.
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive,
                )
                return
            }
            REMOVE -> {
                val itemView2 = viewHolder.itemView
                val ctx2 = itemView2.context
                val styledAttributes2 = ctx2.theme.obtainStyledAttributes(intArrayOf(R.attr.cardElevation))
                val elevation2 = styledAttributes2.getDimension(0, 0f)
                styledAttributes2.recycle()
                itemView2.setElevation(elevation2)
                // Same elevation, cancel and backdrop steps as the ADD branch; only the icon
                // anchor changes.
                val itemHeight2 = itemView2.bottom - itemView2.top
                val isCanceled2 = dX == 0f && !isCurrentlyActive
                if (isCanceled2) {
                    drawBackground(
                        canvas,
                        itemView2.right + dX,
                        itemView2.top.toFloat(),
                        itemView2.right.toFloat(),
                        itemView2.bottom.toFloat(),
                    )
                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    )
                    return
                }
                canvas.drawRoundRect(
                    itemView2.left.toFloat(),
                    itemView2.top.toFloat(),
                    itemView2.right.toFloat(),
                    itemView2.bottom.toFloat(),
                    30f,
                    30f,
                    backgroundPaint,
                )
                val iconTop2 = itemView2.top + (itemHeight2 - iconHeight) / 2
                val iconMargin2 = (itemHeight2 - iconHeight) / 8
                // Anchored to the right edge instead. With a 200 px row and a 48 px icon, the icon
                // spans right - 67 to right - 19.
                val iconLeft2 = itemView2.right - iconMargin2 - iconWidth
                val iconRight2 = itemView2.right - iconMargin2
                val iconBottom2 = iconTop2 + iconHeight
                val mutate2 = icon.mutate()
                val publicTint = tint
                if (publicTint != null) {
                    DrawableCompat.setTint(mutate2, publicTint)
                    mutate2.setBounds(
                        iconLeft2,
                        iconTop2,
                        iconRight2,
                        iconBottom2,
                    )
                    mutate2.draw(canvas)
                }
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive,
                )
                return
            }
            else -> {
                // Reached only when the primary constructor gets a mode other than 0 or 1. It lays
                // out the icon like REMOVE.
                val itemView3 = viewHolder.itemView
                val ctx3 = itemView3.context
                val styledAttributes3 = ctx3.theme.obtainStyledAttributes(intArrayOf(R.attr.cardElevation))
                val elevation3 = styledAttributes3.getDimension(0, 0f)
                styledAttributes3.recycle()
                itemView3.setElevation(elevation3)
                val itemHeight3 = itemView3.bottom - itemView3.top
                val isCanceled3 = dX == 0f && !isCurrentlyActive
                if (isCanceled3) {
                    drawBackground(
                        canvas,
                        itemView3.right + dX,
                        itemView3.top.toFloat(),
                        itemView3.right.toFloat(),
                        itemView3.bottom.toFloat(),
                    )
                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    )
                    return
                }
                canvas.drawRoundRect(
                    itemView3.left.toFloat(),
                    itemView3.top.toFloat(),
                    itemView3.right.toFloat(),
                    itemView3.bottom.toFloat(),
                    30f,
                    30f,
                    backgroundPaint,
                )
                val iconTop3 = itemView3.top + (itemHeight3 - iconHeight) / 2
                val iconMargin3 = (itemHeight3 - iconHeight) / 8
                val iconLeft3 = itemView3.right - iconMargin3 - iconWidth
                val iconRight3 = itemView3.right - iconMargin3
                val iconBottom3 = iconTop3 + iconHeight
                val mutate3 = icon.mutate()
                val publicTint = tint
                if (publicTint != null) {
                    DrawableCompat.setTint(mutate3, publicTint)
                    mutate3.setBounds(
                        iconLeft3,
                        iconTop3,
                        iconRight3,
                        iconBottom3,
                    )
                    mutate3.draw(canvas)
                }
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive,
                )
                return
            }
        }
    }

    /**
     * Every branch returns false, so no row is ever reported as moved.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ): Boolean =
        when (mode) {
            ADD -> false
            REMOVE -> false
            else -> false
        }

    /**
     * Every mode erases the given rectangle with clearPaint. A null canvas makes the safe call do
     * nothing.
     */
    private fun drawBackground(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        when (mode) {
            ADD -> canvas?.drawRect(left, top, right, bottom, clearPaint)
            REMOVE -> canvas?.drawRect(left, top, right, bottom, clearPaint)
            else -> canvas?.drawRect(left, top, right, bottom, clearPaint)
        }
    }
}
