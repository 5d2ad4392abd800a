/*
 * Handles touches on a category screen view: when the finger lifts, it starts the view model's
 * search-clicked job and then clicks the search button, without consuming the touch.
 */
package app.category.ui;

import android.view.MotionEvent;
import android.view.View;

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity;

import databinding.CategoryBinding;

public final class CategoryTouchListener implements View.OnTouchListener {
    public final SimpleCategoryActivity activity;

    public CategoryTouchListener(SimpleCategoryActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SimpleCategoryActivity activity = this.activity;
        SimpleCategoryActivity.LAUNCHER launcher = SimpleCategoryActivity.LAUNCHER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the release ends the gesture here; down and move events skip the search entirely.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            SimpleCategoryViewModel viewModel = activity.getViewModel();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchClickedJob(viewModel, null));
            activity.getBinding().searchButton.performClick();
        }
        // Returning false lets the view's own touch handling still run after the search has
        // started.
        return false;
    }
}
