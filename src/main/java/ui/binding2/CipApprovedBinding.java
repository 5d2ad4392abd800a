/*
 * Inflates the fragment_cip_approved layout and binds a LinearLayout root, an included category
 * view wrapped as a variant-0 CategoryItemBinding, and the prices FrameLayout. inflate looks up
 * each required view in order. It throws NullPointerException naming the first missing ID, so any
 * binding it returns has every field non-null.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

public final class CipApprovedBinding implements ViewBinding {
    public final CategoryItemBinding categoryVerticalView;
    public final FrameLayout pricesContainer;
    public final LinearLayout rootView;

    public CipApprovedBinding(LinearLayout rootView, CategoryItemBinding categoryItemBinding, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.categoryVerticalView = categoryItemBinding;
        this.pricesContainer = frameLayout;
    }

    public static CipApprovedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to parent, so the caller must add getRoot() to a container
        // itself; parent still supplies the layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_cip_approved, parent, false);
        // i names the top-level view to report if a lookup fails. It starts as the included
        // category view and becomes cip_prices_container only when that lookup fails.
        int i = R.id.category_vertical_view;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.category_vertical_view);
        // Breaking out of this labeled block jumps to the outer throw, which resolves i against
        // the inflated root. A missing category view skips the block's body and lands there too.
        missingView:
        {
            if (findChildViewById != null) {
                // childId tracks which lookup inside the included view is in progress. For
                // example, if countIndicator is null, the fall-through below reports
                // countIndicator.
                int childId = R.id.category_vertical_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(findChildViewById, R.id.category_vertical_icon);
                if (imageView != null) {
                    // The included view is cast to FrameLayout only after its icon child is found.
                    // It then serves as both root and ivCircle of the CategoryItemBinding.
                    FrameLayout frameLayout = (FrameLayout) findChildViewById;
                    childId = R.id.category_vertical_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.category_vertical_title);
                    if (textView != null) {
                        childId = R.id.countIndicator;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.countIndicator);
                        if (textView2 != null) {
                            childId = R.id.countIndicator_circle;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(findChildViewById, R.id.countIndicator_circle);
                            if (cardView != null) {
                                CategoryItemBinding categoryItemBinding = new CategoryItemBinding(frameLayout, imageView, frameLayout, textView, textView2, cardView);
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cip_prices_container);
                                if (frameLayout2 != null) {
                                    return new CipApprovedBinding((LinearLayout) inflate, categoryItemBinding, frameLayout2);
                                }
                                i = R.id.cip_prices_container;
                                break missingView;
                            }
                        }
                    }
                }
                // A view inside the included category layout is missing.
                String missingChildId = findChildViewById.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
            }
        }
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
