package app.category.underCategory;

import android.widget.CompoundButton;

import privacypolicy.PrivacyPolicyFragment;

/**
 * One listener class for checkbox changes, chosen by kind, like the click listeners of app.lock.ui
 * (written from its callers: the class was missing; only the kind they use).
 */
public final class CategoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Kind 4: the privacy policy's second consent.
        ((PrivacyPolicyFragment) this.target).getViewModel().setConsentChecked(false, checked);
    }

    public CategoryCheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
