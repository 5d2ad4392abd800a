/*
 * Shows a no-toolbar confirmation screen after a business was contacted, with a button that only
 * closes it. createBinding requires four views, and onCreate fills them from translations. One
 * text is a sentence combined from two streamed keys plus the bold business name from SHARE_NAME.
 * The others are a thank-you, a follow-up message, and a key picked from the NotificationReason in
 * SHARE_DATA that is handed to WasContactedTextSetter.
 */
package com.quarirel.business.ui.contact

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.business.contact.WasContactedTextSetter
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.ActivityBusinessWasContactedBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.api.graphql.NotificationReason

class BusinessWasContactedActivity : BaseBindingActivity<ActivityBusinessWasContactedBinding>() {

    companion object {
        /**
         * Public so that callers can build the launching intent with the same keys.
         */
        const val SHARE_NAME = "SHARE_NAME"
        const val SHARE_DATA = "SHARE_DATA"
    }

    private val contactedBinding: ActivityBusinessWasContactedBinding
        get() = binding

    override fun getToolbarId(): Int? = null

    /**
     * Checks the button, contactedPre, feedback and thanks in that order, and missingId always
     * names the view whose lookup returned null in the thrown exception. The root must be a
     * ConstraintLayout.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityBusinessWasContactedBinding {
        val view = inflater.inflate(R.layout.activity_business_was_contacted, null, false)
        var missingId = R.id.business_contacted_button
        val button = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.business_contacted_button)
        if (button != null) {
            missingId = R.id.business_contacted_contacted_pre
            val contactedPre = ViewBindings.findChildViewById<TextView>(view, R.id.business_contacted_contacted_pre)
            if (contactedPre != null) {
                missingId = R.id.business_contacted_feedback
                val feedback = ViewBindings.findChildViewById<TextView>(view, R.id.business_contacted_feedback)
                if (feedback != null) {
                    missingId = R.id.business_contacted_thanks
                    val thanks = ViewBindings.findChildViewById<TextView>(view, R.id.business_contacted_thanks)
                    if (thanks != null) {
                        return ActivityBusinessWasContactedBinding(view as ConstraintLayout, button, contactedPre, feedback, thanks)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so the base class already sees the toolbar as disabled
        // while it sets up. This matches getToolbarId returning null.
        toolbarEnabled = false
        super.onCreate(savedInstanceState)

        // A missing name becomes an empty string, so the sentence ends with an empty bold part.
        val name = intent.extras?.getString(SHARE_NAME) ?: ""

        contactedBinding.businessContactedButton.isActivated = true

        getTranslatedTitle("t_thanks") { contactedBinding.businessContactedThanks.text = it }

        lifecycleScope.launchWhenStarted {
            // flatMapLatest restarts the inner t_business_was_contacted stream whenever t_business
            // emits, and each emission of either key rebuilds the text. For example, contactedText
            // "A", businessText "B" and name "N" give "A B N" with only N bold.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at the span's edges from becoming bold.
            translator.streamTranslation("t_business")
                .flatMapLatest { businessText ->
                    translator.streamTranslation("t_business_was_contacted")
                        .map { contactedText ->
                            SpannableStringBuilder(contactedText)
                                .append(' ')
                                .append(businessText)
                                .append(' ')
                                .append(name, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }.collect {
                    contactedBinding.businessContactedContactedPre.text = it
                }
        }

        getTranslatedTitle("t_will_contact_you") { contactedBinding.businessContactedFeedback.text = it }
        // An absent extra, or one of another type, falls back to USER_PROFILE_CHANGE.
        val reason = (intent.extras?.getSerializable(SHARE_DATA) as? NotificationReason) ?: NotificationReason.USER_PROFILE_CHANGE
        // Translation key chosen by the position of the share reason
        val param = when (reason.ordinal) {
            // The mapping depends on the declaration order of NotificationReason, so reordering or
            // inserting constants changes the chosen key. An ordinal of 9 or more throws
            // NoWhenBranchMatchedException.
            0 -> "t_company_profile"
            1, 6, 7, 8 -> "t_user_profile"
            2 -> "t_bonus_program"
            3 -> "t_cip_price"
            4 -> "t_vouchers_title"
            5 -> "t_credit_system_title"
            else -> throw NoWhenBranchMatchedException()
        }
        // The chosen key's translation goes to a WasContactedTextSetter built with this activity,
        // not to a lambda as in the other calls.
        getTranslatedTitle(param, WasContactedTextSetter(this))

        // The throttle runs in lifecycleScope, so rapid repeated taps are limited before finish
        // closes the screen.
        contactedBinding.businessContactedButton.setOnClickWithThrottle(lifecycleScope) {
            finish()
        }
    }


}
