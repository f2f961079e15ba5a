package app.ui;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import app.navigation.StyleIds;

@AndroidEntryPoint
public abstract class BaseFragment extends HiltFragmentBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base setup is complete before the theme is passed.
        this.setStyle(0, StyleIds.dialogTheme);
    }
}
