package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;
import databinding.ToolbarBinding;

/**
 * View binding of layout sorting, the under-category screens' three sorting buttons (written from
 * their callers: the class was missing). Each button is a sorting_button, bound as ToolbarBinding.
 */
public final class SortingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarBinding firstView;
    @NonNull
    public final ToolbarBinding secondView;
    @NonNull
    public final ToolbarBinding thirdView;

    private SortingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.firstView = new ToolbarBinding(rootView.requireViewById(R.id.first_view));
        this.secondView = new ToolbarBinding(rootView.requireViewById(R.id.second_view));
        this.thirdView = new ToolbarBinding(rootView.requireViewById(R.id.third_view));
    }

    @NonNull
    public static SortingBinding bind(@NonNull View rootView) {
        return new SortingBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
