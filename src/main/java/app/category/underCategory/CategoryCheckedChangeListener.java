package app.category.underCategory;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.multiprofile.settings.SettingsFragment;
import app.multiprofile.settings.UpdateTouchIdCoroutine;
import kotlinx.coroutines.BuildersKt;

import privacypolicy.PrivacyPolicyFragment;

/**
 * One listener class for checkbox changes, chosen by kind, like the click listeners of app.lock.ui
 * (written from its callers: the class was missing; only the kinds they use).
 */
public final class CategoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.kind == 3) {
            // Kind 3: the settings' touch ID switch, stored on the view model's scope.
            SettingsFragment fragment = (SettingsFragment) this.target;
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateTouchIdCoroutine(fragment.getViewModel(), checked).invoke(continuation));
            return;
        }
        // Kind 4: the privacy policy's second consent.
        ((PrivacyPolicyFragment) this.target).getViewModel().setConsentChecked(false, checked);
    }

    public CategoryCheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
