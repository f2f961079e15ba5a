package app.ui;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import app.navigation.StyleIds;

@AndroidEntryPoint
public abstract class BaseFragment extends HiltFragmentBase {
    @Override
    public void w0(Bundle savedInstanceState) {
        super.w0(savedInstanceState);
        // Runs after super.w0, so the base setup is complete before the theme is passed.
        this.f2(0, StyleIds.dialogTheme);
    }
}
