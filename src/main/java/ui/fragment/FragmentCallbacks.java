/*
 * Single-method callback receiving a FragmentManager and the Fragment attached to it.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentCallbacks {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
