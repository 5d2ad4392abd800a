/*
 * Custom chip view that inflates a card layout holding a text label. It reads the label, font
 * weight, size, padding, case and color role from XML attributes, then paints the card and text
 * from theme colors. The constructor resolves everything once and then calls setChipState, which
 * passes the stored color role and state to resolveTextColor; that method sets both card
 * backgrounds as a side effect and returns the text color. setColor and setState each replace one
 * stored value and repaint from both, so the latest color and state are always combined. Any
 * exception thrown while repainting is logged instead of propagated.
 */
package com.quarirel.core.ui.widgets.chip

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import logging.ErrorLogger
import cip.status.CipStatus
import app.availability.ChannelKind
import ui.binding.CategoryHorizontalV3Binding
import androidx.core.content.res.ResourcesCompat
import app.display.FontWeight
import app.display.ThemeUtils

class TextChip : FrameLayout {
    /**
     * Only read in the constructor to pick the typeface; assigning it later does not change the
     * font of an existing chip.
     */
    var fontWeight: FontWeight = FontWeight.BOLD

    /**
     * Color role; the constructor replaces this default with the textChipColor attribute before
     * the first repaint, and setColor changes it afterwards.
     */
    private var color: ChannelKind = ChannelKind.SECONDARY

    // current chip state, it decides which colors the chip uses
    private var state: CipStatus = CipStatus.ACTIVE

    /**
     * Built once in the constructor; chipRoot and chipBackground are the two cards recolored by
     * resolveTextColor, and chipText is the label.
     */
    val binding: CategoryHorizontalV3Binding


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        // Inflated without attaching so the root can be cast to CardView for the binding, then
        // added as a child by addView.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.text_chip_view,
            this,
            false
        )
        addView(layout)
        // Both views are required; if either id is missing the constructor throws a
        // NullPointerException naming that resource, checking chip_background first.
        val chipBackground = ViewBindings.findChildViewById(layout, R.id.chip_background) as CardView?
        val chipText = ViewBindings.findChildViewById(layout, R.id.chip_text) as TextView?
        if (chipBackground == null || chipText == null) {
            val missingId =
                if (chipBackground == null) R.id.chip_background else R.id.chip_text
            val resourceName = layout.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = CategoryHorizontalV3Binding(layout as CardView, chipBackground,layout, chipText,5)
        // Every attribute read below has a default, so an empty attribute set still yields a chip:
        // active, not all caps, weight code 1, color code 1, empty label.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.TextChip, 0, 0)

        val activeState = a.getBoolean(R.styleable.TextChip_textChipIsActive, true)
        val allCaps = a.getBoolean(R.styleable.TextChip_textChipLabelAllCaps, false)
        val fontWeightInt =
            a.getInt(R.styleable.TextChip_textChipWeight, 1)
        // The integer is matched against each FontWeight's weight; a code with no match falls back
        // to BOLD.
        fontWeight =
            FontWeight.values().associateBy(FontWeight::weight)[fontWeightInt] ?: FontWeight.BOLD

        val colorInt = a.getInt(R.styleable.TextChip_textChipColor, 1)
        // Same lookup against ChannelKind.code; an unmatched code gives SECONDARY.
        color = ChannelKind.values().associateBy(ChannelKind::code)[colorInt] ?: ChannelKind.SECONDARY

        val text = a.getString(R.styleable.TextChip_textChipLabel) ?: ""

        // Each weight reads its font resource from one theme attribute; getResourceId yields 0
        // when the theme does not define it, and each array is recycled right after its single
        // read.
        val fontId = when (fontWeight) {
            FontWeight.BOLD -> {
                var fontId: Int
                context.theme.obtainStyledAttributes(intArrayOf(R.attr.fontBold)).let {
                    fontId = it.getResourceId(0, 0)
                    it.recycle()
                }
                fontId
            }
            FontWeight.MEDIUM -> {
                var fontId: Int
                context.theme.obtainStyledAttributes(intArrayOf(R.attr.fontMedium)).let {
                    fontId = it.getResourceId(0, 0)
                    it.recycle()
                }
                fontId
            }
            FontWeight.REGULAR -> {
                var fontId: Int
                context.theme.obtainStyledAttributes(intArrayOf(R.attr.fontRegular)).let {
                    fontId = it.getResourceId(0, 0)
                    it.recycle()
                }
                fontId
            }
        }

        // Holds the label size in pixels, not a color: getDimension returns pixels, falling back
        // to the P4 dimension.
        val textColor = a.getDimension(
            R.styleable.TextChip_textChipTextSize, context.resources.getDimension(
                R.dimen.P4
            )
        ).toInt()
        var padding = a.getDimension(R.styleable.TextChip_textChipPaddingVertical, 0f).toInt()
        var horizontalPadding =
            a.getDimension(R.styleable.TextChip_textChipPaddingHorizontal, 8f).toInt()
        // Both paddings are divided by the system density scale and truncated: at 480 dpi the
        // scale is 480 / 160 = 3, so 24 px becomes 8 and the raw default 8 becomes 2. The scale
        // comes from Resources.getSystem(), not from this view's context.
        horizontalPadding =
            (horizontalPadding / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        padding =
            (padding / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        // Recycled only after the last attribute read; the array must not be read after this.
        a.recycle()

        // The state field starts ACTIVE, so only a false attribute changes it.
        if (!activeState) {
            state = CipStatus.INACTIVE
        }

        // color was assigned above, so the first repaint uses the attribute's color role rather
        // than the field default.
        setChipState(state)
        chipText.isAllCaps = allCaps

        chipText.typeface = ResourcesCompat.getFont(context, fontId)
        // The pixel size divided by the same scale gives a plain number that the textSize setter
        // treats as sp: 42 px at scale 3 gives 14.
        chipText.textSize =
            textColor / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        // Padding is applied only when the vertical value is non-zero, so a horizontal padding
        // attribute on its own leaves the layout's padding unchanged.
        if (padding != 0) {
            chipText.setPadding(horizontalPadding, padding, horizontalPadding, padding)
        }

        chipText.text = text

    }

    /**
     * Both states take the same branch; how they differ lives in resolveTextColor. A null result,
     * for a role it does not cover, leaves every color as it was. If a theme lookup throws
     * partway, the exception is logged and one card may already be recolored while the other card
     * and the text are not.
     */
    private fun setChipState(state: CipStatus) {
        try {
            when (state) {
                //when the state of the chip is set to filled up

                CipStatus.ACTIVE,

                //or when we specify if the chip should be disabled
                CipStatus.INACTIVE -> {
                    resolveTextColor(color, state)?.let { binding.chipText.setTextColor(it) }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    /**
     * Stores the role first because setChipState reads the field, then repaints with the current
     * state.
     */
    fun setColor(color: ChannelKind) {
        this.color = color
        setChipState(state)
    }


    /**
     * Sets chipRoot and chipBackground as a side effect before returning the text color, so
     * calling it directly repaints the cards but not the text. ThemeUtils.helper supplies
     * getThemeColor. Each role and state maps to fixed theme attributes; for example PRIMARY
     * ACTIVE fills both cards with primary and uses onPrimaryH for text. Roles not listed return
     * null without touching either card.
     */
    fun resolveTextColor(color: ChannelKind, state: CipStatus): Int? = with(ThemeUtils.helper) {
        return@with when (color) {
            ChannelKind.PRIMARY -> {
                when (state) {
                    // The only inactive case not using appBackground: both cards take hintColor,
                    // with primary text.
                    CipStatus.INACTIVE -> {
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.hintColor))
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.hintColor))
                        getThemeColor(context,R.attr.primary)
                    }
                    CipStatus.ACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.primary))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.primary))
                        getThemeColor(context,R.attr.onPrimaryH)
                    }
                }

            }
            // SECONDARY and SUCCESS, when active, paint the root and inner cards differently and
            // reuse the root's color for the text; the other active roles fill both cards with one
            // color.
            ChannelKind.SECONDARY -> {
                when (state) {
                    CipStatus.INACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        getThemeColor(context,R.attr.onBackgroundP)
                    }
                    CipStatus.ACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.primary))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        getThemeColor(context,R.attr.primary)

                    }
                }
            }
            ChannelKind.ACCENT -> {
                when (state) {
                    CipStatus.INACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        getThemeColor(context,R.attr.onSurfaceP)
                    }
                    CipStatus.ACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.secondary))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.secondary))
                        getThemeColor(context,R.attr.onSecondaryH)
                    }
                }
            }
            ChannelKind.SUCCESS -> {
                when (state) {
                    CipStatus.INACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        getThemeColor(context,R.attr.onBackgroundP)
                    }
                    CipStatus.ACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.secondary))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        getThemeColor(context,R.attr.secondary)
                    }
                }
            }
            ChannelKind.WARNING -> {
                when (state) {
                    CipStatus.INACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.appBackground))
                        getThemeColor(context,R.attr.onSurfaceP)
                    }
                    CipStatus.ACTIVE -> {
                        binding.chipRoot.setCardBackgroundColor(getThemeColor(context,R.attr.special))
                        binding.chipBackground.setCardBackgroundColor(getThemeColor(context,R.attr.special))
                        getThemeColor(context,R.attr.onSpecial)

                    }
                }
            }
            else -> null
        }
    }

    /**
     * Applies colors for the given state and stores it in the state field, so setColor
     * recolors from the stored value.
     */
    fun setState(state: CipStatus) {
        this.state = state
        setChipState(state)
    }


    /**
     * Only the label changes; all-caps, typeface, size and colors set earlier stay in effect.
     */
    fun setText(s:String){
        binding.chipText.text=s
    }
}
