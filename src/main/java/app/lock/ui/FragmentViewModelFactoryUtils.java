package app.lock.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModelFactoryUtils {
    /**
     * The factory is read from fragment.requireActivity(), not from the fragment itself.
     */
    public static ViewModelProvider.Factory requireViewModelFactory(Fragment fragment, String specifications) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
