package databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import bindings.SortingBinding;

/**
 * View binding of layout makro_under_category_activity, which MakroUnderCategoryActivity.createBinding
 * builds from the views it looks up (written from it: the class was missing).
 */
public final class MakroUnderCategoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout autoSuggestLayout;
    @NonNull
    public final RecyclerView autoSuggestList;
    @NonNull
    public final FrameLayout autoSuggestShadow;
    @NonNull
    public final LinearLayout filterSettings;
    @NonNull
    public final TextView itemsCount;
    @NonNull
    public final ProgressBar itemsCountLoading;
    @NonNull
    public final CheckBox onlyAvailableCheckbox;
    @NonNull
    public final SortingBinding sorting;
    @NonNull
    public final ImageView underCategoryFilter;
    @NonNull
    public final ImageView underCategoryFilterBadge;
    @NonNull
    public final ImageView underCategoryQrCode;
    @NonNull
    public final EditText underCategorySearch;

    public MakroUnderCategoryBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout autoSuggestLayout,
            @NonNull RecyclerView autoSuggestList, @NonNull FrameLayout autoSuggestShadow, @NonNull LinearLayout filterSettings,
            @NonNull TextView itemsCount, @NonNull ProgressBar itemsCountLoading, @NonNull CheckBox onlyAvailableCheckbox,
            @NonNull SortingBinding sorting, @NonNull ImageView underCategoryFilter, @NonNull ImageView underCategoryFilterBadge,
            @NonNull ImageView underCategoryQrCode, @NonNull EditText underCategorySearch) {
        this.rootView = rootView;
        this.autoSuggestLayout = autoSuggestLayout;
        this.autoSuggestList = autoSuggestList;
        this.autoSuggestShadow = autoSuggestShadow;
        this.filterSettings = filterSettings;
        this.itemsCount = itemsCount;
        this.itemsCountLoading = itemsCountLoading;
        this.onlyAvailableCheckbox = onlyAvailableCheckbox;
        this.sorting = sorting;
        this.underCategoryFilter = underCategoryFilter;
        this.underCategoryFilterBadge = underCategoryFilterBadge;
        this.underCategoryQrCode = underCategoryQrCode;
        this.underCategorySearch = underCategorySearch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
