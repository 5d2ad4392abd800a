/*
 * Builds an error panel that inflates its layout, binds four required child views and fills them
 * from an ErrorStateData each time showError runs. The constructor must finish binding before
 * showError is called, because showError reads every view through that binding. showError resolves
 * the image, sets both texts, and shows the button only when there is both a label and a callback,
 * passing the caller's coroutine scope to setOnClickWithThrottle.
 */
package com.quarirel.core.ui.errorState

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import errorstate.ErrorStateData
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import app.ui.cards.FlexCardBinding

class ErrorStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: FlexCardBinding

    init {
        // Inflated without attaching, so the root can be added explicitly as this frame's only
        // child and then handed to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.error_state_view, this, false)
        addView(view)

        // Every child view is required; the first missing one is reported by its resource name
        binding = run {
            // id is advanced just before each lookup, so on failure it still names the view that
            // failed; a missing description, for example, leaves id at R.id.description.
            var id = R.id.button
            val button = ViewBindings.findChildViewById(view, R.id.button) as QuariRelButton?
            if (button != null) {
                id = R.id.description
                val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    id = R.id.image
                    val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                    if (image != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            // The layout root must be a FrameLayout or this cast throws.
                            return@run FlexCardBinding(view as FrameLayout, button, description, image, title, 3)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun showError(data: ErrorStateData, scope: CoroutineScope, onButtonClick: (() -> Unit)?) {
        (binding.iconView as ImageView).let { imageView ->
            imageView.setImageDrawable(
                context.let { locContext ->
                    try {
                        // imageId is first treated as a theme attribute, and resolveAttribute with
                        // resolveRefs true fills resourceId with the drawable the attribute points
                        // to.
                        val typedValue = TypedValue()
                        locContext.theme.resolveAttribute(data.imageId, typedValue, true)
                        ContextCompat.getDrawable(locContext, typedValue.resourceId).let { drawable ->
                            if (drawable != null) {
                                drawable
                            } else {
                                throw IllegalArgumentException("Cannot load drawable ${typedValue.resourceId}")
                            }
                        }
                    } catch (e: Resources.NotFoundException) {
                        // When imageId is not a theme attribute, resourceId stays 0 and
                        // getDrawable throws NotFoundException, so imageId is retried as a plain
                        // drawable id; the IllegalArgumentException for a null drawable is not
                        // caught here.
                        ContextCompat.getDrawable(locContext, data.imageId)
                    }
                }
            )
        }

        (binding.subtitleText as TextView).text = data.title
        binding.titleText.text = data.description

        // A blank label or a null callback hides the button, so a button with no text or no action
        // is never shown.
        if (data.buttonText.isBlank() || (onButtonClick == null)) {
            (binding.container as QuariRelButton).visibility = View.GONE
        } else {
            (binding.container as QuariRelButton).text = data.buttonText
            binding.container.visibility = View.VISIBLE
            binding.container.setOnClickWithThrottle(scope, onClick = { onButtonClick() })
        }
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
