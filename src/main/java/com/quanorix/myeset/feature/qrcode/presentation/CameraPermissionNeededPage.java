/*
 * Shows a page asking for camera permission, with a button that opens this app's system settings
 * page and a title tap that leaves without granting it. Each time the page resumes it checks the
 * camera permission, and once it is granted it sets a "permission_page" result of true and pops
 * itself off the back stack. The PermissionManager is injected through the base class on attach,
 * and onCreateView registers a camera permission handler with it.
 */
package com.quanorix.myeset.feature.qrcode.presentation;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.logging.Logger;

import app.permissions.PermissionManager;
import app.permissions.ui.ActivityPermissionHandler;

import binding.ExtendedTextButtonImageBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class CameraPermissionNeededPage extends CameraPermissionNeededPageBase {
    /**
     * Package-private rather than private because CameraPermissionNeededPageMembersInjector
     * assigns it directly.
     */
    @Inject
    PermissionManager permissionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExtendedTextButtonImageBinding binding = ExtendedTextButtonImageBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onOpenSettingsClick);
        binding.titleText.setOnClickListener(this::onSkipClick);
        // Registers again on each view creation, bound to the hosting activity.
        permissionManager.register(Manifest.permission.CAMERA, new ActivityPermissionHandler(requireActivity()));
        return binding.getRoot();
    }

    private void onOpenSettingsClick(View view) {
        openAppSettings();
    }

    private void onSkipClick(View view) {
        // Leaving by this path sets no result, unlike checkCameraPermission.
        getNavController().popBackStack();
    }

    private void openAppSettings() {
        try {
            startActivity(createAppSettingsIntent());
        } catch (ActivityNotFoundException e) {
            Logger.get().withThrowable(e).error("application info activity not found");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first display, so a permission that is already granted closes the page at
        // once.
        checkCameraPermission();
    }

    // Leaves the page once the permission was granted, e.g. after returning from the system settings.
    private void checkCameraPermission() {
        boolean permissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {
            setResult("permission_page", true);
            getNavController().popBackStack();
        }
    }

    private Intent createAppSettingsIntent() {
        Intent appSettings = new Intent();
        // Builds the URI "package:" plus this app's package name, which tells the application
        // details settings screen which app to show.
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        appSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(uri);
        return appSettings;
    }
}
