/*
 * Handles the Enter key on a search field in one of two category screens, with kind choosing the
 * screen. Kind 0 starts the keyword-entered coroutine in the SimpleCategoryActivity view model.
 * Any other kind clears the filters and navigates to the under-category destination with the typed
 * keyword. Only the key-down of Enter is consumed.
 */
package app.category.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.category.mapping.UnderCategoryViewModel;
import app.crash.BaseBindingActivity;
import app.navigation.Destination;

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity;
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    /**
     * Selects the branch in onKey and must match the host's real class, because the host is cast
     * without a check.
     */
    public final int kind;
    public final BaseBindingActivity host;

    public EnterKeyListener(BaseBindingActivity baseBindingActivity, int kind) {
        this.kind = kind;
        this.host = baseBindingActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean action;
        boolean handled = false;

        switch (this.kind) {
            case 0:
                SimpleCategoryActivity simpleCategoryActivity = (SimpleCategoryActivity) this.host;
                SimpleCategoryActivity.LAUNCHER launcher = SimpleCategoryActivity.LAUNCHER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleCategoryActivity, "this$0");
                // Both conditions are needed: the key-up of the same press and any other key
                // return false, so Enter is acted on once per press.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                    SimpleCategoryViewModel viewModel = simpleCategoryActivity.getViewModel();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> KeywordEnteredCoroutine.INSTANCE.keywordEntered(viewModel, continuation));
                    handled = true;
                }
                action = handled;
                break;
            default:
                // Any kind other than 0 lands here, so a wrong kind paired with a
                // SimpleCategoryActivity host throws ClassCastException.
                MakroUnderCategoryActivity makroUnderCategoryActivity = (MakroUnderCategoryActivity) this.host;
                MakroUnderCategoryActivity.Companion companion = MakroUnderCategoryActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(makroUnderCategoryActivity, "this$0");
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                    UnderCategoryViewModel underCategoryViewModel = makroUnderCategoryActivity.viewModel;
                    // Stays empty when the view is not an EditText or its text is null, so
                    // navigation still goes ahead with an empty keyword.
                    String str = "";
                    if (underCategoryViewModel != null) {
                        underCategoryViewModel.clearFilters();
                        Bundle bundle = new Bundle();
                        EditText editText = view instanceof EditText ? (EditText) view : null;
                        if (editText != null) {
                            Editable text = editText.getText();
                            if (text != null) {
                                str = text.toString();
                            }
                        }
                        // The handler receives the typed keyword, a fixed SHARE_DATA of 1, the
                        // title translation key and the current category's key name under these
                        // names.
                        bundle.putString("KEYWORD", str);
                        bundle.putInt("SHARE_DATA", 1);
                        bundle.putString("TRANSLATE_TITLE", "t_search");
                        bundle.putString("CATEGORY_KEY", makroUnderCategoryActivity.getConfig().getKeyName());
                        ((kotlin.jvm.functions.Function2) makroUnderCategoryActivity.getNavigationManager().getHandler(Destination.UNDER_CATEGORY)).invoke(makroUnderCategoryActivity, bundle);
                        action = true;
                        break;
                    } else {
                        // An unset view model throws here instead of the key being silently
                        // ignored.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                action = handled;
                break;
        }
        return action;
    }
}
