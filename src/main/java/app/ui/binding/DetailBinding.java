package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.mediaView.mediaCustomViews.MediaPagerView;
import com.quarirel.core.ui.tableView.QuarirelPageView;
import com.quarirel.core.ui.widgets.chip.ImageTextChip;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * Holds references to every view of the detail screen. The fields are final, so a binding instance
 * always points at the same views. It has no logic of its own. Callers reach each view through
 * these public fields.
 */
public final class DetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView titleView;
    public final CardView cardView;
    public final TextView subtitleView;
    public final LinearLayout couponProcedureLayout;
    public final TextView section1Title;
    public final LinearLayout section2Layout;
    public final TextView section2Title;
    public final TextView section3Title;
    public final ScrollView dataState;
    public final ErrorStateView errorState;
    public final LinearLayout contentLayout;
    public final TextView label1;
    public final TextView label2;
    public final ShimmerFrameLayout loadingState;
    public final MediaPagerView mediaPager;
    public final FrameLayout mediaPagerLayout;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final LinearLayout layout2;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final LinearLayout sectionLayout3;
    public final RecyclerView productsCollection;
    public final LinearLayout productsLayout;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final MaterialCardView scanTag;
    public final ImageView scanTagProductCoupon;
    public final FragmentContainerView swipeCouponContainer;
    public final QuarirelPageView pageView;
    public final ImageTextChip usagePlaceTag;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;

    /**
     * Arguments are assigned by position. The types repeat often, with many TextViews and several
     * LinearLayouts and FrameLayouts in a row. Because of that, a reordered call still compiles
     * but silently puts the wrong view in a field. Any change to this parameter list needs the
     * same change at every call site.
     */
    public DetailBinding(FrameLayout frameLayout, TextView textView, CardView cardView, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, TextView textView4, TextView textView5, ScrollView scrollView, ErrorStateView errorStateView, LinearLayout linearLayout3, TextView textView6, TextView textView7, ShimmerFrameLayout shimmerFrameLayout, MediaPagerView mediaPagerView, FrameLayout frameLayout2, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, LinearLayout linearLayout4, TextView textView13, TextView textView14, TextView textView15, LinearLayout linearLayout5, RecyclerView recyclerView, LinearLayout linearLayout6, TextView textView16, TextView textView17, TextView textView18, MaterialCardView materialCardView, ImageView imageView, FragmentContainerView fragmentContainerView, QuarirelPageView quarirelPageView, ImageTextChip imageTextChip, TextView textView19, TextView textView20, TextView textView21) {
        // The outer FrameLayout is the root returned by getRoot(). The second FrameLayout,
        // mediaPagerLayout, is a separate child and is not the root.
        this.root = frameLayout;
        this.titleView = textView;
        this.cardView = cardView;
        this.subtitleView = textView2;
        this.couponProcedureLayout = linearLayout;
        this.section1Title = textView3;
        this.section2Layout = linearLayout2;
        this.section2Title = textView4;
        this.section3Title = textView5;
        this.dataState = scrollView;
        this.errorState = errorStateView;
        this.contentLayout = linearLayout3;
        this.label1 = textView6;
        this.label2 = textView7;
        this.loadingState = shimmerFrameLayout;
        this.mediaPager = mediaPagerView;
        this.mediaPagerLayout = frameLayout2;
        this.label3 = textView8;
        this.label4 = textView9;
        this.label5 = textView10;
        this.label6 = textView11;
        this.label7 = textView12;
        this.layout2 = linearLayout4;
        this.label8 = textView13;
        this.label9 = textView14;
        this.label10 = textView15;
        this.sectionLayout3 = linearLayout5;
        this.productsCollection = recyclerView;
        this.productsLayout = linearLayout6;
        this.label11 = textView16;
        this.label12 = textView17;
        this.label13 = textView18;
        this.scanTag = materialCardView;
        this.scanTagProductCoupon = imageView;
        this.swipeCouponContainer = fragmentContainerView;
        this.pageView = quarirelPageView;
        this.usagePlaceTag = imageTextChip;
        this.label14 = textView19;
        this.label15 = textView20;
        this.label16 = textView21;
    }

    /** Inflates layout my_offer_detail_fragment and binds its views in the constructor's order. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.my_offer_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView titleView = root.findViewById(R.id.title_view);
        CardView cardView = root.findViewById(R.id.card_view);
        TextView subtitleView = root.findViewById(R.id.subtitle_view);
        LinearLayout couponProcedureLayout = root.findViewById(R.id.coupon_procedure_layout);
        TextView section1Title = root.findViewById(R.id.section1_title);
        LinearLayout section2Layout = root.findViewById(R.id.section2_layout);
        TextView section2Title = root.findViewById(R.id.section2_title);
        TextView section3Title = root.findViewById(R.id.section3_title);
        ScrollView dataState = root.findViewById(R.id.data_state);
        ErrorStateView errorState = root.findViewById(R.id.error_state);
        LinearLayout contentLayout = root.findViewById(R.id.content_layout);
        TextView label1 = root.findViewById(R.id.label1);
        TextView label2 = root.findViewById(R.id.label2);
        ShimmerFrameLayout loadingState = root.findViewById(R.id.loading_state);
        MediaPagerView mediaPager = root.findViewById(R.id.media_pager);
        FrameLayout mediaPagerLayout = root.findViewById(R.id.media_pager_layout);
        TextView label3 = root.findViewById(R.id.label3);
        TextView label4 = root.findViewById(R.id.label4);
        TextView label5 = root.findViewById(R.id.label5);
        TextView label6 = root.findViewById(R.id.label6);
        TextView label7 = root.findViewById(R.id.label7);
        LinearLayout layout2 = root.findViewById(R.id.layout2);
        TextView label8 = root.findViewById(R.id.label8);
        TextView label9 = root.findViewById(R.id.label9);
        TextView label10 = root.findViewById(R.id.label10);
        LinearLayout sectionLayout3 = root.findViewById(R.id.section_layout3);
        RecyclerView productsCollection = root.findViewById(R.id.products_collection);
        LinearLayout productsLayout = root.findViewById(R.id.products_layout);
        TextView label11 = root.findViewById(R.id.label11);
        TextView label12 = root.findViewById(R.id.label12);
        TextView label13 = root.findViewById(R.id.label13);
        MaterialCardView scanTag = root.findViewById(R.id.scan_tag);
        ImageView scanTagProductCoupon = root.findViewById(R.id.scan_tag_product_coupon);
        FragmentContainerView swipeCouponContainer = root.findViewById(R.id.swipe_coupon_container);
        QuarirelPageView pageView = root.findViewById(R.id.page_view);
        ImageTextChip usagePlaceTag = root.findViewById(R.id.usage_place_tag);
        TextView label14 = root.findViewById(R.id.label14);
        TextView label15 = root.findViewById(R.id.label15);
        TextView label16 = root.findViewById(R.id.label16);
        return new DetailBinding(root, titleView, cardView, subtitleView, couponProcedureLayout, section1Title, section2Layout, section2Title, section3Title, dataState, errorState, contentLayout, label1, label2, loadingState, mediaPager, mediaPagerLayout, label3, label4, label5, label6, label7, layout2, label8, label9, label10, sectionLayout3, productsCollection, productsLayout, label11, label12, label13, scanTag, scanTagProductCoupon, swipeCouponContainer, pageView, usagePlaceTag, label14, label15, label16);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
