package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.quarirel.coupons.pullOut.SwipeView
import com.quarirel.mojemetrosk.R

/**
 * Binding of the swipe to activate (swipe_to_activate_coupon_fragment): the swipeable panel, the
 * yes/no question, the activated coupon with its code and remaining time, and the used-up coupon's
 * message (written from SwipeToActivateFragment: the class was missing).
 */
class SwipeToActivateCouponFragmentBinding(private val root: View) : ViewBinding {
    val swipeAbleState = root.requireViewById<SwipeView>(R.id.swipeAbleState)
    val swipeableFragmentSwipeInfo = root.requireViewById<TextView>(R.id.swipeableFragmentSwipeInfo)
    val swipeableFragmentSwipeInfoTop = root.requireViewById<TextView>(R.id.swipeableFragmentSwipeInfoTop)
    val swipeableFragmentSwipeInfoBottom = root.requireViewById<TextView>(R.id.swipeableFragmentSwipeInfoBottom)
    val couponQuestionState = root.requireViewById<View>(R.id.couponQuestionState)
    val couponActivateQuestion = root.requireViewById<TextView>(R.id.couponActivateQuestion)
    val couponBtnYes = root.requireViewById<TextView>(R.id.couponBtnYes)
    val couponBtnNo = root.requireViewById<View>(R.id.couponBtnNo)
    val couponBtnNoText = root.requireViewById<TextView>(R.id.couponBtnNoText)
    val swipedState = root.requireViewById<View>(R.id.swipedState)
    val couponTypeCard = root.requireViewById<CardView>(R.id.couponTypeCard)
    val couponTypeText = root.requireViewById<TextView>(R.id.couponTypeText)
    val barcode = root.requireViewById<ImageView>(R.id.barcode)
    val textCoupon = root.requireViewById<TextView>(R.id.textCoupon)
    val remainingTimeProgress = root.requireViewById<ProgressBar>(R.id.remainingTimeProgress)
    val remainingTime = root.requireViewById<TextView>(R.id.remainingTime)
    val couponTextView = root.requireViewById<TextView>(R.id.couponTextView)

    /** The names that the pullout's observers read: the remaining time's bar and label. */
    val progressBar get() = remainingTimeProgress
    val progressLabel get() = remainingTime

    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            SwipeToActivateCouponFragmentBinding(inflater.inflate(R.layout.swipe_to_activate_coupon_fragment, parent, attach))
    }
}
