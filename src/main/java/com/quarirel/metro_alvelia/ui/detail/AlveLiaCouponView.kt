/*
 * Shows one coupon's detail in one of four states, chosen from the runtime type of a
 * DetailContent. The states are an activation question, an insufficient-points card, a message
 * card, and a swiped state with a coupon type label and a barcode. The init block inflates the
 * layout, checks every required child and builds the binding that all other methods read. The
 * first three states switch between contentContainer, secondaryCard and detailCard, while the
 * swiped state switches infoContainer and actionsContainer instead. setTimer and
 * setYesButtonLoading update parts of the active state apart from setState.
 */
package com.quarirel.metro_alvelia.ui.detail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import barcode.BarcodeUtils
import com.quarirel.core.ui.widgets.chip.ImageTextChip
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.coupons.pullOut.SwipeView
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.alvelia.detail.DetailContent
import app.alvelia.detail.TimestampedCount
import app.ui.binding2.CouponDetailBinding
import app.voucher3.VoucherProto
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper

/**
 * The only constructor is the two-argument one used when the view is inflated from XML, and it
 * passes a default style attribute of 0.
 */
class AlveLiaCouponView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: CouponDetailBinding

    init {
        // Inflating with this as parent but without attaching applies the XML root's layout
        // params. The root is then added explicitly by addView.
        val root = LayoutInflater.from(context).inflate(R.layout.star_club_coupon_view, this, false)
        addView(root)

        // Every child view is required; the first missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val activateWithStaff = ViewBindings.findChildViewById<TextView>(root, R.id.activate_with_staff) ?: missing(R.id.activate_with_staff)
        val applyFor = ViewBindings.findChildViewById<TextView>(root, R.id.apply_for) ?: missing(R.id.apply_for)
        // The arrow images, both point layouts and right_image are only checked for presence: a
        // missing one fails here, but none is passed to the binding.
        ViewBindings.findChildViewById<ImageView>(root, R.id.arrows_left) ?: missing(R.id.arrows_left)
        ViewBindings.findChildViewById<ImageView>(root, R.id.arrows_right) ?: missing(R.id.arrows_right)
        val barcodeImage = ViewBindings.findChildViewById<ImageView>(root, R.id.barcode) ?: missing(R.id.barcode)
        val couponActivateQuestion =
            ViewBindings.findChildViewById<TextView>(root, R.id.coupon_activate_question) ?: missing(R.id.coupon_activate_question)
        val couponBtnNo = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.coupon_btn_no) ?: missing(R.id.coupon_btn_no)
        val couponBtnNoText = ViewBindings.findChildViewById<TextView>(root, R.id.coupon_btn_no_text) ?: missing(R.id.coupon_btn_no_text)
        val couponBtnYes = ViewBindings.findChildViewById<QuariRelButton>(root, R.id.coupon_btn_yes) ?: missing(R.id.coupon_btn_yes)
        val couponLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.coupon_layout) ?: missing(R.id.coupon_layout)
        val couponQuestionState =
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.coupon_question_state) ?: missing(R.id.coupon_question_state)
        val couponTypeText = ViewBindings.findChildViewById<TextView>(root, R.id.coupon_type_text) ?: missing(R.id.coupon_type_text)
        val couponUsagePlaceTag =
            ViewBindings.findChildViewById<ImageTextChip>(root, R.id.coupon_usage_place_tag) ?: missing(R.id.coupon_usage_place_tag)
        val insufficientPointsState =
            ViewBindings.findChildViewById<CardView>(root, R.id.insufficient_points_state) ?: missing(R.id.insufficient_points_state)
        val insufficientPointsStateDescription =
            ViewBindings.findChildViewById<TextView>(root, R.id.insufficient_points_state_description)
                ?: missing(R.id.insufficient_points_state_description)
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.insufficient_points_state_point_layout)
            ?: missing(R.id.insufficient_points_state_point_layout)
        val insufficientPointsStatePointPrice =
            ViewBindings.findChildViewById<TextView>(root, R.id.insufficient_points_state_point_price)
                ?: missing(R.id.insufficient_points_state_point_price)
        val insufficientPointsStateTitle =
            ViewBindings.findChildViewById<TextView>(root, R.id.insufficient_points_state_title) ?: missing(R.id.insufficient_points_state_title)
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.point_layout) ?: missing(R.id.point_layout)
        val pointPrice = ViewBindings.findChildViewById<TextView>(root, R.id.point_price) ?: missing(R.id.point_price)
        val policyNotApprovedDescription =
            ViewBindings.findChildViewById<TextView>(root, R.id.policy_not_approved_description) ?: missing(R.id.policy_not_approved_description)
        val policyNotApprovedState =
            ViewBindings.findChildViewById<CardView>(root, R.id.policy_not_approved_state) ?: missing(R.id.policy_not_approved_state)
        val policyNotApprovedTitle =
            ViewBindings.findChildViewById<TextView>(root, R.id.policy_not_approved_title) ?: missing(R.id.policy_not_approved_title)
        val remainingTime = ViewBindings.findChildViewById<TextView>(root, R.id.remaining_time) ?: missing(R.id.remaining_time)
        val remainingTimeProgress =
            ViewBindings.findChildViewById<LinearProgressIndicator>(root, R.id.remaining_time_progress) ?: missing(R.id.remaining_time_progress)
        ViewBindings.findChildViewById<ImageView>(root, R.id.right_image) ?: missing(R.id.right_image)
        val swipeAbleState = ViewBindings.findChildViewById<SwipeView>(root, R.id.swipe_able_state) ?: missing(R.id.swipe_able_state)
        val swipedState = ViewBindings.findChildViewById<LinearLayout>(root, R.id.swiped_state) ?: missing(R.id.swiped_state)
        val usageIrreversible = ViewBindings.findChildViewById<TextView>(root, R.id.usage_irreversible) ?: missing(R.id.usage_irreversible)

        // The arguments are positional, so their order must match the binding's constructor. The
        // root must be a FrameLayout, or the cast throws.
        binding = CouponDetailBinding(
            root as FrameLayout,
            activateWithStaff,
            applyFor,
            barcodeImage,
            couponActivateQuestion,
            couponBtnNo,
            couponBtnNoText,
            couponBtnYes,
            couponLayout,
            couponQuestionState,
            couponTypeText,
            couponUsagePlaceTag,
            insufficientPointsState,
            insufficientPointsStateDescription,
            insufficientPointsStatePointPrice,
            insufficientPointsStateTitle,
            pointPrice,
            policyNotApprovedDescription,
            policyNotApprovedState,
            policyNotApprovedTitle,
            remainingTime,
            remainingTimeProgress,
            swipeAbleState,
            swipedState,
            usageIrreversible
        )
    }

    /**
     * Each branch sets its own visibilities, so the most recent call decides which state is on
     * screen.
     */
    fun setState(data: DetailContent) {
        when (data) {
            is DetailContent.ActivationInfo -> setActiveState(data)
            is DetailContent.PointsInfo -> setInsufficientPointsState(data)
            is DetailContent.MessageInfo -> setPolicyNotApprovedState(data)
            is DetailContent.CouponCodeInfo -> setSwipedState(data)
        }
    }

    /**
     * Shows contentContainer and hides both cards. It ends in showCouponQuestion, which makes
     * infoContainer visible again after setSwipedState hid it.
     */
    private fun setActiveState(info: DetailContent.ActivationInfo) {
        binding.contentContainer.visibility = View.VISIBLE
        binding.secondaryCard.visibility = View.GONE
        binding.detailCard.visibility = View.GONE

        binding.titleText.setText(info.activateWithStaffText)
        binding.subtitleText.setText(info.applyForText)

        binding.codeText.setText(info.pointPrice)

        binding.footerText.setText(info.usageIrreversible)
        binding.priceText.setText(info.activationQuestionText)
        binding.applyButton.apply {
            setText(info.yes)
        }
        binding.badgeText.apply {
            setText(info.no)
        }
        binding.chip.apply {
            setText(info.usagePlaceText)
            setIcon(ContextCompat.getDrawable(this@AlveLiaCouponView.context, R.drawable.ic_star_club_coupon_usage))

            // The chip's text colour and its background both come from the theme attribute
            // special. Each TypedArray is recycled after one read, and getColor falls back to 0,
            // which is transparent, if the attribute is unset.
            setTextColor(
                this@AlveLiaCouponView.context.theme.obtainStyledAttributes(
                    intArrayOf(R.attr.special)
                ).run {
                    val color = getColor(0, 0)
                    recycle()
                    color
                })
            ImageTextChip.applyBackgroundColors(this,
                this@AlveLiaCouponView.context.theme.obtainStyledAttributes(
                    intArrayOf(R.attr.special)
                ).run {
                    val color = getColor(0, 0)
                    recycle()
                    color
                },
            )
        }


        showCouponQuestion()
    }

    /**
     * The progress comes from count and the label from timestampMillis. For example, a
     * timestampMillis of 42 shows "42 s". String.format uses the default locale, so digits follow
     * that locale.
     */
    fun setTimer(alveLiaCouponTimeData: TimestampedCount){
        binding.progressIndicator.setProgress(alveLiaCouponTimeData.count)
        binding.valueText.text = String.format("%d s", alveLiaCouponTimeData.timestampMillis)
    }

    /**
     * Shows only secondaryCard and fills its title, price and a partly highlighted description.
     */
    private fun setInsufficientPointsState(info: DetailContent.PointsInfo) {
        binding.secondaryCard.visibility = View.VISIBLE
        binding.detailCard.visibility = View.GONE
        binding.contentContainer.visibility = View.GONE
        binding.termsText.setText(info.title)
        binding.usageText.setText(info.pointPrice)

        // Both spans cover the characters from pointsAmount up to but not including pointsBalance.
        // For example, in "You need 50 points", offsets 9 and 11 make "50" bold and coloured. Both
        // offsets must lie within the description with start not after end, or setSpan throws.
        val highlightedText =
            SpannableStringBuilder(info.description).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    info.pointsAmount,
                    info.pointsBalance,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary)).run {
                            val color = getColor(0, 0)
                            recycle()
                            color
                        }
                    ),
                    info.pointsAmount,
                    info.pointsBalance,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        binding.expiryText.text = highlightedText
    }

    /**
     * Shows only detailCard, with the message title and description taken as they are.
     */
    private fun setPolicyNotApprovedState(info: DetailContent.MessageInfo) {
        binding.detailCard.visibility = View.VISIBLE
        binding.secondaryCard.visibility = View.GONE
        binding.contentContainer.visibility = View.GONE
        binding.labelText.setText(info.title)
        binding.statusText.setText(info.description)
    }

    /**
     * Hides infoContainer, shows actionsContainer and resets the swipe view, so the swipe control
     * starts from its initial position. Only showCouponQuestion shows infoContainer again.
     */
    private fun setSwipedState(info: DetailContent.CouponCodeInfo) {
        binding.infoContainer.visibility = View.GONE
        binding.actionsContainer.visibility = View.VISIBLE
        binding.swipeView.reset()

        binding.discountText.setText(info.couponTypeText)
        // Colours discountText for the discount type. Types with no mapping keep the previous
        // coupon's colours.
        setApplicationIdentifier(info.identifierType)

        val barcodeValue = info.ean

        // A coupon without a code hides the barcode image and sets no bitmap.
        if (barcodeValue == null)
            binding.imageView.visibility = View.GONE
        else {
            // The barcode format follows from the code length; other lengths hide the barcode
            val barcodeFormat = when (barcodeValue.length) {
                8 -> com.google.zxing.BarcodeFormat.EAN_8
                13 -> com.google.zxing.BarcodeFormat.EAN_13
                22 -> com.google.zxing.BarcodeFormat.ITF
                else -> {
                    binding.imageView.visibility = View.GONE
                    return
                }
            }
            // Visibility is set after the bitmap, so an image hidden by an earlier coupon shows
            // again. A code of 13 characters, for example, encodes as EAN-13 and becomes visible.
            binding.imageView.setImageBitmap(BarcodeUtils.encodeBarcode(context, barcodeValue, barcodeFormat))
            binding.imageView.visibility = View.VISIBLE
        }
    }

    /**
     * The view is reused across coupons, so types that set neither id (UNKNOWN_APPLICATION_IDENTIFIER
     * and any other) keep whatever tint and text colour the previous coupon left.
     */
    private fun setApplicationIdentifier(type: VoucherProto.DiscountType) {

        // Both ids stay null unless a known type sets them; a null id leaves that colour
        // untouched.
        var textId: Int? = null
        var backgroundId: Int? = null

        when (type) {
            VoucherProto.DiscountType.VOUCHER -> {
                backgroundId = R.attr.secondary
                textId = R.attr.onSecondaryH
            }
            VoucherProto.DiscountType.ITEM_DISCOUNT -> {
                backgroundId = R.attr.special2
                textId = R.attr.onSurfaceH
            }
            VoucherProto.DiscountType.VOUCHER_AND_ITEM_DISCOUNT -> {
                backgroundId = R.attr.special
                textId = R.attr.onSpecial
            }
            VoucherProto.DiscountType.UNKNOWN_APPLICATION_IDENTIFIER -> Unit
            else -> Unit
        }

        // The chosen id is a theme attribute, resolved to a colour only at this point. An
        // attribute that is missing from the theme resolves to 0.
        if (backgroundId != null)
            binding.discountText.backgroundTintList =
                ColorStateList.valueOf(
                    context.theme.obtainStyledAttributes(intArrayOf(backgroundId)).run {
                        val color = getColor(0, 0)
                        recycle()
                        color
                    }
                )

        if (textId != null)
            binding.discountText.setTextColor(
                context.theme.obtainStyledAttributes(intArrayOf(textId)).run {
                    val color = getColor(0, 0)
                    recycle()
                    color
                }
            )
    }

    /**
     * dragHelper is reassigned on every call, from the swipe view and its dragCallback.
     */
    fun showCouponQuestion() {
        // This undoes setSwipedState's hiding of infoContainer. The swipe view gets a fresh drag
        // helper before it becomes visible again.
        binding.infoContainer.visibility = View.VISIBLE
        binding.swipeView.apply {
            dragHelper = ViewDragHelper.create(this, dragCallback)
            visibility = View.VISIBLE
        }
    }

    /**
     * Forwards the flag to applyButton, the button that setActiveState labels with info.yes.
     */
    fun setYesButtonLoading(show: Boolean){
        binding.applyButton.setLoading(show)
    }
}
