/*
 * Builds the update-required screen from the `Result` carried in the fragment arguments. It fills
 * the icon, title, subtitle and button action for either Chrome or WebView. The button opens the
 * matching Play Store listing.
 */
package com.quanorix.myeset.feature.chromeversioncheck.presentation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.DrawableIds;
import app.navigation.StringIds;

import binding.ButtonImageTwoTextBinding;

import app.ui.BaseActivityFragment;

import versioncheck.UpdateRequiredArgs;

public class UpdateRequiredMeaPage extends BaseActivityFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonImageTwoTextBinding binding = ButtonImageTwoTextBinding.inflate(inflater, container, false);

        UpdateRequiredArgs checker = UpdateRequiredArgs.fromBundle(requireArguments());
        // `UPDATED` leaves the layout's defaults in place and attaches no click listener. The
        // button then shows the update label but does nothing.
        switch (checker.getResult()) {
            case UPDATE_CHROME:
                binding.iconImage.setImageResource(DrawableIds.updateChrome);
                binding.titleText.setText(StringIds.updateChromeTitle);
                binding.subtitleText.setText(StringIds.updateChromeDescription);
                binding.actionButton.setOnClickListener(this::onChromeUpdateClick);
                break;
            case UPDATE_WEBVIEW:
                binding.iconImage.setImageResource(DrawableIds.updateWebView);
                binding.titleText.setText(StringIds.updateWebViewTitle);
                binding.subtitleText.setText(StringIds.updateWebViewDescription);
                binding.actionButton.setOnClickListener(this::onWebViewUpdateClick);
                break;
            case UPDATED:
                break;
        }

        // Applied after the switch, so the label is set for every result, including `UPDATED`.
        binding.actionButton.setText(StringIds.updateButton);
        return binding.getRoot();
    }

    private void onChromeUpdateClick(View view) {
        // Always the stable Chrome package, whichever Chrome channel the check found.
        openPlayStoreLink("com.android.chrome");
    }

    private void onWebViewUpdateClick(View view) {
        openPlayStoreLink("com.google.android.webview");
    }

    /**
     * The view intent is restricted to the Play Store app package. If that app is absent,
     * `ActivityNotFoundException` is caught and the tap is ignored, with no fallback to a browser.
     */
    private void openPlayStoreLink(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        intent.setPackage("com.android.vending");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //can not find specific store app
        }
    }
}
