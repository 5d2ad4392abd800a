package app.lock.ui;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelUtils {
    /**
     * The store is read from fragment.h0(), not from the fragment itself.
     */
    public static androidx.lifecycle.m0_2 requireViewModelStore(Fragment fragment, String specifications) {
        androidx.lifecycle.m0_2 viewModelStore = fragment.h0().G0();
        return viewModelStore;
    }
}
