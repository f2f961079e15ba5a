/*
 * Screen that inflates its view binding and shows it as content once the Hilt base has injected it
 * and prepared its retained component.
 */
package com.quanorix.myeset.main.presentation;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import binding.ActivityExternalConfigBinding;

@AndroidEntryPoint
public class ExternalConfigActivity extends BaseExternalConfigActivity {
    ActivityExternalConfigBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the base class sets up its component before the layout is attached.
        super.onCreate(savedInstanceState);

        binding = ActivityExternalConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
