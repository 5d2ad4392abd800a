/*
 * Builds a titled vertical list of strings. The constructor inflates a layout, wraps its views in
 * a MultiRowBinding, and reads an autoLink option from the XML attributes. setTitle writes the
 * heading, and each addItems call appends one new TextView per string, styled after the template
 * TextView held as binding.day. Rows are only ever appended, so calling addItems twice shows both
 * lists one after the other.
 */
package com.quarirel.customviews.simpleStringCollectionWithTitle

import android.content.Context
import android.content.res.TypedArray
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.holder.MultiRowBinding
import com.quarirel.mojemetrosk.R

class SimpleStringCollectionWithTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: MultiRowBinding
    var autoLink: String

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.simple_str_collection_with_title_view, this, false)
        this.addView(view)
        view.let {
            val firstView = ViewBindings.findChildViewById<TextView>(it, R.id.string_collection_item)
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.string_collection_item))
            // The inflated root must itself be a LinearLayout; it is passed twice to the binding,
            // and the cast throws ClassCastException for any other root type.
            val thirdView = it as LinearLayout
            val secondView = ViewBindings.findChildViewById<TextView>(it, R.id.string_collection_title)
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.string_collection_title))

            binding = MultiRowBinding(thirdView, firstView, thirdView, secondView)
        }

        val args: TypedArray? = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.simple_collection_options, 0, 0
        )

        // Any value other than "phone" or "email" leaves the items without links, including a
        // missing attribute or a null theme.
        autoLink = args?.run {
            args.getString(R.styleable.simple_collection_options_autoLink) ?: "none"
        } ?: "none"
        // Recycling returns the TypedArray for reuse, so it must not be read after this point.
        args?.recycle()
    }

    fun addItems(data: List<String>) {
        data.forEach {
            val linearLayout = binding.selectedIndicator as LinearLayout
            val templateTextview = binding.day as TextView

            val textView = TextView(context)
            textView.typeface = templateTextview.typeface
            textView.layoutParams = templateTextview.layoutParams
            // textSize is in pixels, but setTextSize(float) takes sp, so dividing by scaledDensity
            // keeps the size: 42px at scaledDensity 3.0 becomes 14sp, which is drawn as 42px
            // again.
            textView.setTextSize(
                templateTextview.textSize / resources.displayMetrics.scaledDensity
            )
            textView.setTextColor(templateTextview.currentTextColor)
            // Set visible explicitly so the copy shows whatever the template's own visibility is.
            textView.visibility = View.VISIBLE
            textView.text = it

            when (autoLink) {
                "phone" -> {
                    Linkify.addLinks(textView, Linkify.PHONE_NUMBERS)
                    textView.setLinksClickable(true)

                }
                "email" -> {
                    Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES)
                    textView.setLinksClickable(true)
                }
            }
            linearLayout.addView(textView)
        }
    }

    fun setTitle(title: String) {
        val secondView = binding.openingTime as TextView
        secondView.text = title
    }
}
