package app.lock.ui;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelFactoryUtils {
    /**
     * The factory is read from fragment.h0(), not from the fragment itself.
     */
    public static androidx.lifecycle.l0_2.b_2 requireViewModelFactory(Fragment fragment, String specifications) {
        androidx.lifecycle.l0_2.b_2 factory = fragment.h0().m();
        return factory;
    }
}
