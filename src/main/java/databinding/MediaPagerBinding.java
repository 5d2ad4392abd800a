package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quarirel.core.ui.mediaView.mediaCustomViews.PageIndicatorView;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of media_pager: the media pages and their page dots (written from MediaPagerView, its
 * caller).
 */
public final class MediaPagerBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final ViewPager pager;

    public final PageIndicatorView indicator;

    public MediaPagerBinding(LinearLayout root, ViewPager pager, PageIndicatorView indicator) {
        this.root = root;
        this.pager = pager;
        this.indicator = indicator;
    }

    public static MediaPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.media_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new MediaPagerBinding((LinearLayout) view, view.findViewById(R.id.pager), view.findViewById(R.id.indicator));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
