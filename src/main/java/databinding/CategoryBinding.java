package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout simple_category_activity (written from SimpleCategoryActivity and
 * CategoryTouchListener, which read it: the class was missing).
 */
public final class CategoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout filterSearchLayout;
    @NonNull
    public final EditText filterSearch;
    @NonNull
    public final View searchButton;
    @NonNull
    public final ImageView simpleCategoryFilter;
    @NonNull
    public final ImageView simpleCategoryQrCode;
    @NonNull
    public final LinearLayout categoryContainers;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout simpleCategoryContainer;
    @NonNull
    public final ErrorStateView categoryLoaderErrorState;
    @NonNull
    public final View autoSuggestShadow;
    @NonNull
    public final LinearLayout autoSuggestLayout;
    @NonNull
    public final RecyclerView autoSuggestList;
    @NonNull
    public final ShowProductsButtonBinding showProductsButtonLayout;

    private CategoryBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.filterSearchLayout = rootView.requireViewById(R.id.filter_search_layout);
        this.filterSearch = rootView.requireViewById(R.id.filter_search);
        this.searchButton = rootView.requireViewById(R.id.search_button);
        this.simpleCategoryFilter = rootView.requireViewById(R.id.simple_category_filter);
        this.simpleCategoryQrCode = rootView.requireViewById(R.id.simple_category_qr_code);
        this.categoryContainers = rootView.requireViewById(R.id.category_containers);
        this.bannerContainer = rootView.requireViewById(R.id.banner_container);
        this.simpleCategoryContainer = rootView.requireViewById(R.id.simple_category_container);
        this.categoryLoaderErrorState = rootView.requireViewById(R.id.category_loader_error_state);
        this.autoSuggestShadow = rootView.requireViewById(R.id.auto_suggest_shadow);
        this.autoSuggestLayout = rootView.requireViewById(R.id.auto_suggest_layout);
        this.autoSuggestList = rootView.requireViewById(R.id.auto_suggest_list);
        this.showProductsButtonLayout = new ShowProductsButtonBinding(rootView.requireViewById(R.id.show_products_button_layout));
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return new CategoryBinding(inflater.inflate(R.layout.simple_category_activity, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The products button: its wide form with the label and its round form. */
    public static final class ShowProductsButtonBinding implements ViewBinding {
        @NonNull
        private final FrameLayout rootView;
        @NonNull
        public final LinearLayout showProductsButton;
        @NonNull
        public final TextView showProductsButtonText;
        @NonNull
        public final ImageView showProductsButtonRound;

        ShowProductsButtonBinding(@NonNull FrameLayout rootView) {
            this.rootView = rootView;
            this.showProductsButton = rootView.requireViewById(R.id.show_products_button);
            this.showProductsButtonText = rootView.requireViewById(R.id.show_products_button_text);
            this.showProductsButtonRound = rootView.requireViewById(R.id.show_products_button_round);
        }

        @Override
        @NonNull
        public FrameLayout getRoot() {
            return rootView;
        }
    }
}
