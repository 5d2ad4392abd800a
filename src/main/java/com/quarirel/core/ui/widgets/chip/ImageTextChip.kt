/*
 * Chip that shows an optional icon beside a text label inside card views, configured from
 * ImageTextChip XML attributes when it is constructed. The init block reads the label, caps and
 * padding attributes and applies them once. Afterwards callers change the icon through a drawable
 * name, a Drawable, a URL or a MediaItem. A null input hides the icon, and so does a drawable name
 * that does not resolve. The companion method sets the two card backgrounds, one from the theme's
 * surface attribute and one from a color the caller passes in.
 */
package com.quarirel.core.ui.widgets.chip

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.business.contact.ThemeAttributeReader
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.domain.model.media.MediaItem
import com.quarirel.mojemetrosk.R
import media.MediaItemMapper
import androidx.core.content.ContextCompat

class ImageTextChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs, 0) {

    private val binding: ImageTextChipBinding

    init {

        val layoutInflater = LayoutInflater.from(context)
        val parentView = layoutInflater.inflate(R.layout.chip_icon_text_view, this, false)
        addView(parentView)
        val backgroundCard = ViewBindings.findChildViewById(parentView, R.id.imagechip_background) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.imagechip_background)
            )
        val rootCard = parentView as CardView
        val iconView = ViewBindings.findChildViewById(parentView, R.id.imagechip_image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.imagechip_image)
            )
        val textView = ViewBindings.findChildViewById(parentView, R.id.imagechip_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.imagechip_text)
            )
        binding = ImageTextChipBinding(rootCard, backgroundCard, rootCard, iconView, textView)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageTextChip,
            0, 0
        )

        val allCaps = a.getBoolean(
            R.styleable.ImageTextChip_imageTextChipLabelAllCaps,
            false
        )

        val text = a.getString(R.styleable.ImageTextChip_imageTextChipLabel) ?: ""

        val verticalPaddingInPixels = a.getDimension(R.styleable.ImageTextChip_imageTextChipPaddingVertical, 0f).toInt()

        // Divides a pixel dimension by the system density scale, densityDpi / 160, and truncates
        // the result to Int. Example: 24 px at 480 dpi gives 24 / 3 = 8, and that 8 is then passed
        // to setPadding as pixels.
        val textPadding = (verticalPaddingInPixels /
                (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

        // Without the attribute the default is 8 px; at 420 dpi it becomes 8 / 2.625 ≈ 3.05,
        // truncated to 3.
        val horizontalPaddingCard = a.getDimension(R.styleable.ImageTextChip_imageTextChipPaddingHorizontal,
            8f.toInt().toFloat()).toInt()

        val horizontalPadding = (horizontalPaddingCard /
                (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

        val iconPaddingInPixels = a.getDimension(R.styleable.ImageTextChip_imageTextChipIconPadding,
            8f.toInt().toFloat()).toInt()

        val iconPadding = (iconPaddingInPixels /
                (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        a.recycle()

        binding.subtitleText.run {
            this.isAllCaps = allCaps
        }

        // Text padding is applied only when the vertical value is non-zero, so a horizontal value
        // on its own has no effect.
        if(textPadding != 0) {
            binding.subtitleText.setPadding(horizontalPadding, textPadding, horizontalPadding, textPadding)
        }
        // The icon gets left padding and the text's vertical padding, with none on the right. This
        // runs whenever iconPadding is non-zero, even if textPadding is 0.
        if(iconPadding != 0) {
            binding.icon.setPadding(iconPadding, textPadding, 0, textPadding)
        }
        binding.subtitleText.text = text
    }


    companion object {
        /**
         * Static so it can be called with any chip; as a companion member it can reach the chip's
         * private binding. The border card takes the theme's surface color, and the inner frame
         * takes backgroundColor.
         */
        @JvmStatic
        fun applyBackgroundColors(chip: ImageTextChip, backgroundColor: Int) {
            val attribute = intArrayOf(R.attr.surface)
            val a = chip.context.theme.obtainStyledAttributes(attribute)

            val backgroundColorBorder = ThemeAttributeReader.read(a, 0, 0)

            chip.binding.borderCard.setCardBackgroundColor(backgroundColorBorder)
            chip.binding.frame.setCardBackgroundColor(backgroundColor)
        }
    }

    /**
     * Looks the drawable up by resource name at runtime in the given context's package.
     * getIdentifier returns 0 when no such drawable exists, and that hides the icon.
     */
    fun setIconResource(context: Context, iconName: String?) {
        if(iconName == null) {
            binding.icon.visibility = View.GONE
            return
        }
        val drawableId: Int = context.resources.getIdentifier(
            iconName, "drawable",
            context.packageName
        )
        if(drawableId != 0) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    drawableId
                )
            )
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    /**
     * A non-null drawable is set without touching visibility, so an icon hidden earlier stays
     * hidden.
     */
    fun setIcon(drawable: Drawable?) {
        if(drawable != null) {
            binding.icon.setImageDrawable(drawable)
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    fun setIconUrl(url: String?) {
        if(url != null) {
            val mediaItem = MediaItemMapper.createMediaItem(url, 1L, 1L)
            setImage(mediaItem)
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    /**
     * Makes the icon visible before the load starts and passes place_holder to the loader as the
     * placeholder.
     */
    fun setImage(media: MediaItem) {
        binding.icon.visibility = View.VISIBLE
        QuariRelGlide.loader.loadPlaceholder(context, binding.icon, media, R.drawable.place_holder)
    }

    fun setText(text: String) {
        binding.subtitleText.text = text
    }

    fun setTextColor(color: Int) {
        binding.subtitleText.setTextColor(color)
    }

    fun setIconTint(color: Int) {
        // ImageView.setColorFilter with a color int tints the icon using SRC_ATOP mode.
        binding.icon.setColorFilter(color)
    }
}
