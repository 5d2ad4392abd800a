package app.ui.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Bindings of the delivery-hour widgets (app.peldetix), under the names their widgets read
 * (written from them: the classes were missing). This one is TodayDeliveryHourWidget's (layout
 * today_delivery_hour_widget): the card, its text and time, and the card as the layout it hides.
 */
class TodayDeliveryHourWidgetBinding(
    val rootView: MaterialCardView,
    val deliveringText: TextView,
    val deliveringTime: TextView,
    val deliveryWidgetLayout: MaterialCardView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** TodayDeliveryHourWidgetV2's (layout today_delivery_hour_widget_v2). */
class TodayDeliveryHourWidgetV2Binding(
    val rootView: FrameLayout,
    val deliveringText: TextView,
    val deliveringTime: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** TodayDeliveryHourWidgetV3's (layout today_delivery_hour_widget_v3). */
class TodayDeliveryHourWidgetV3Binding(
    val rootView: MaterialCardView,
    val deliveringText: TextView,
    val deliveringTime: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
