/*
 * Web page fragment for the authorized portal: it leaves for the unauthorized destination when
 * authorization drops and serves page requests from BrowserViewModel for QR scans, blob downloads,
 * notification permission and in-app review. A download request first opens a create-document
 * picker; once the user picks a location, the blob data is decoded and written to the returned
 * URI. Launchers and view models are set in onCreate, and observers are added in onCreateView
 * after the base class adds its own. Page URLs that pass the whitelist unlock AuthFlowViewModel
 * with a cached biometric result.
 */
package com.quanorix.myeset.feature.webcontent.presentation;

import kotlin.Unit;

import authorization.AuthorizationStatus;

import auth.AuthFlowViewModel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import auth3.Authorization;
import app.auth3.JsResponder;
import permissions.Permissions;
import app.navigation.ViewIds;
import app.ui.Result;
import app.auth2.WebBlobScripts;
import app.viewmodel.UrlWhitelistViewModel;

import web.QrScanDirections;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import app.logging.Logger;

import consentflow.RatingViewModel;

import java.io.IOException;
import java.io.OutputStream;

public class PortalWebMeaPage extends BaseWebMeaPage {

    private AuthFlowViewModel mainViewModel;
    private UrlWhitelistViewModel urlValidator;
    private RatingViewModel ratingViewModel;
    private ActivityResultLauncher createFileLauncher;
    private ActivityResultLauncher permissionLauncher;

    private Intent createAppSettingsIntent() {
        // A package: URI with this app's package name makes the settings action open this app's
        // details page.
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private void onAuthStateChanged(AuthorizationStatus state) {
        // Any status other than AUTHORIZED, null included, navigates to the unauthorized
        // destination.
        if (!AuthorizationStatus.AUTHORIZED.equals(state)) {
            getNavController().navigate(ViewIds.unauthorizedAction);
        }
    }

    private void handleFileSaveResult(ActivityResult result) {
        // A cancelled picker gives a non-OK result, and nothing is written.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // The request is read again from LiveData, so the data written is that of the current
            // blob request.
            JsResponder request = getWebViewModel().getBlobResult().getValue();

            if (intent != null && request != null) {
                // A missing data key yields null here; only a non-null decoded array is written to
                // the chosen URI.
                String data = request.getRequest().getString("data", null);
                byte[] fileData = WebBlobScripts.decodeDataUrl(data);
                if (fileData != null) {
                    Uri fileUri = intent.getData();
                    try (OutputStream os = requireContext().getContentResolver().openOutputStream(fileUri)) {
                        os.write(fileData);
                    } catch (IOException x) {
                        // Write failures are only logged; the page is not told.
                        Logger.get().forClass(getClass()).withThrowable(x).error("Could not write data (blob file) to output stream.");
                    }
                }
            }
        }
    }

    private void handleDownloadRequest(JsResponder responder) {
        if (responder.isResponded()) {
            return;
        }
        // Missing keys fall back to defaults: empty data and mime type, and "downloadFile" as the
        // filename.
        String data = responder.getRequest().getString("data", "");
        String mimeType = responder.getRequest().getString("mimetype", "");
        String filename = responder.getRequest().getString("filename", "downloadFile");
        if (data != null && !data.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_TITLE, filename);
            createFileLauncher.launch(intent);
            // The page is answered OK as soon as the picker opens, before any file is chosen or
            // written; empty data answers failure instead.
            responder.respondOk();
        } else {
            responder.respondFailure();
        }
    }

    private void requestNotificationPermission(Unit args) {
        // The emitted Unit is ignored; each emission launches the system permission request.
        permissionLauncher.launch(Permissions.Type.POST_NOTIFICATIONS.get());
    }

    private void onNotificationPermissionResult(Boolean isGranted) {
        // Denied with no rationale to show, typically when the user chose not to be asked again:
        // the app settings page opens so the permission can be granted there. The result reaches
        // the web view model in both cases.
        if (!isGranted && !shouldShowRequestPermissionRationale(Permissions.Type.POST_NOTIFICATIONS.get())) {
            Intent settingsIntent = createAppSettingsIntent();
            startActivity(settingsIntent);
        }
        getWebViewModel().emitNotificationPermissionResult(isGranted);
    }

    private void handleQrCodeRequest(JsResponder req) {
        // A request already answered is skipped, so redelivery of the same LiveData value does
        // nothing.
        if (req.isResponded()) {
            return;
        }

        final NavDirections action = QrScanDirections.create();
        // The stored result's status decides: SUCCESSFUL answers with the scanned string, CANCELED
        // answers OK with no value, and any other status opens the scanner through
        // navigateForResult.
        final Result output = consumeResult(action, ViewIds.portalWebMeaPage, "qr_code");

        // respond back to page
        if (output.getStatus() == Result.Status.SUCCESSFUL) {
            req.respondString((String) output.getValue());
        } else if (output.getStatus() == Result.Status.CANCELED) {
            req.respondOk();
        } else {
            navigateForResult(action, ViewIds.portalWebMeaPage);
        }
    }

    private void handleRatingRequest(boolean shouldRequest) {
        if (shouldRequest) {
            // Under Robolectric there is no Play Store to bind to: the Play library's fake stands in.
            final ReviewManager client = "robolectric".equals(Build.FINGERPRINT)
                    ? new FakeReviewManager(requireActivity()) : ReviewManagerFactory.create(requireActivity());
            // Failures of either step are silent; onReviewDone records the request once
            // launchReviewFlow succeeds, which the Play library reports whether or not a review
            // was left.
            client.requestReviewFlow().addOnSuccessListener(result -> continueReviewFlow(client, result));
        }
    }

    private void continueReviewFlow(ReviewManager client, ReviewInfo result) {
        showReviewPrompt(client, result);
    }

    private void showReviewPrompt(ReviewManager client, ReviewInfo result) {
        client.launchReviewFlow(requireActivity(), result).addOnSuccessListener(this::onReviewDone);
    }

    private void onReviewDone(Void aVoid) {
        ratingViewModel.recordRatingRequest();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super runs first: it adds the sign-in and deep-link observers and supplies the view
        // returned below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mainViewModel was set in onCreate, which runs before onCreateView.
        mainViewModel.getAuthorizationStatus().observe(getViewLifecycleOwner(), this::onAuthStateChanged);
        getWebViewModel().getScanResult().observe(getViewLifecycleOwner(), this::handleQrCodeRequest);
        getWebViewModel().getBlobResult().observe(getViewLifecycleOwner(), this::handleDownloadRequest);
        getWebViewModel().getNotificationPermissionRequests().observe(getViewLifecycleOwner(), this::requestNotificationPermission);
        addDisposable(ratingViewModel.shouldRequestRating().subscribe(this::handleRatingRequest));

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken with getActivityViewModel, as MainMeaPage also does for AuthFlowViewModel.
        mainViewModel = getActivityViewModel(AuthFlowViewModel.class);
        urlValidator = getViewModel(UrlWhitelistViewModel.class);
        ratingViewModel = getViewModel(RatingViewModel.class);
        createFileLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
            handleFileSaveResult(result);
        });
        permissionLauncher = registerForActivityResult(new RequestPermission(), result -> {
            onNotificationPermissionResult(result);
        });
    }

    @Override
    public void onPageUrlChanged(String url) {
        // Overrides the base hook: each whitelisted URL calls unlock with the cached biometric
        // result, while other URLs change nothing.
        if (urlValidator.isAllowedUrl(url)) {
            mainViewModel.unlock(Authorization.BiometricResult.Cached.INSTANCE);
        }
    }
}
