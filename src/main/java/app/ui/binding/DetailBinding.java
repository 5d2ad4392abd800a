package app.ui.binding;

import android.view.View;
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
    public final LinearLayout section1Layout;
    public final TextView section1Title;
    public final LinearLayout section2Layout;
    public final TextView section2Title;
    public final TextView section3Title;
    public final ScrollView scrollView;
    public final ErrorStateView errorStateView;
    public final LinearLayout contentLayout;
    public final TextView label1;
    public final TextView label2;
    public final ShimmerFrameLayout shimmerLayout;
    public final MediaPagerView mediaPager;
    public final FrameLayout frameContainer;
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
    public final RecyclerView recyclerView;
    public final LinearLayout layout3;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final MaterialCardView materialCard;
    public final ImageView imageView;
    public final FragmentContainerView fragmentContainer;
    public final QuarirelPageView pageView;
    public final ImageTextChip chip;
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
        // The outer FrameLayout is the root returned by b(). The second FrameLayout,
        // frameContainer, is a separate child and is not the root.
        this.root = frameLayout;
        this.titleView = textView;
        this.cardView = cardView;
        this.subtitleView = textView2;
        this.section1Layout = linearLayout;
        this.section1Title = textView3;
        this.section2Layout = linearLayout2;
        this.section2Title = textView4;
        this.section3Title = textView5;
        this.scrollView = scrollView;
        this.errorStateView = errorStateView;
        this.contentLayout = linearLayout3;
        this.label1 = textView6;
        this.label2 = textView7;
        this.shimmerLayout = shimmerFrameLayout;
        this.mediaPager = mediaPagerView;
        this.frameContainer = frameLayout2;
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
        this.recyclerView = recyclerView;
        this.layout3 = linearLayout6;
        this.label11 = textView16;
        this.label12 = textView17;
        this.label13 = textView18;
        this.materialCard = materialCardView;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainerView;
        this.pageView = quarirelPageView;
        this.chip = imageTextChip;
        this.label14 = textView19;
        this.label15 = textView20;
        this.label16 = textView21;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
