package app.lock.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentViewModelUtils {
    /**
     * The store is read from fragment.requireActivity(), not from the fragment itself.
     */
    public static ViewModelStore requireViewModelStore(Fragment fragment, String specifications) {
        return fragment.requireActivity().getViewModelStore();
    }
}
