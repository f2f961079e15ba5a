package ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;

public interface FragmentCallbacks {
    /**
     * Gets the manager and the fragment passed with it.
     */
    void onAttachFragment(w_2 fragmentManager, Fragment fragment);
}
