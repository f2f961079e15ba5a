package com.quanorix.myeset.feature.webcontent.presentation;

import common.Unit;

import authorization.AuthorizationStatus;

import auth.AuthFlowViewModel;

import navigation.NavigationAction;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import auth3.Authorization;
import app.auth3.JsResponder;
import contract.RequestPermission;
import contract.StartActivityForResult;
import permission.PermissionNames;
import app.navigation.ViewIds;
import app.ui.Result;
import app.auth2.WebBlobScripts;
import app.viewmodel.UrlWhitelistViewModel;

import web.QrScanDirections;

import consent.ConsentClient;
import consent.ConsentClients;
import consent.ConsentResult;

import app.logging.Logger2;

import consentflow.ConsentViewModel;

import java.io.IOException;
import java.io.OutputStream;

public class PortalWebMeaPage extends BaseWebMeaPage {

    private AuthFlowViewModel mainViewModel;
    private UrlWhitelistViewModel urlValidator;
    private ConsentViewModel navigationHandler;
    private ActivityResultLauncher createFileLauncher;
    private ActivityResultLauncher permissionLauncher;

    private Intent createAppSettingsIntent() {
        Uri uri = Uri.fromParts("package", A1().getPackageName(), null);
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private void onAuthStateChanged(AuthorizationStatus state) {
        if (!AuthorizationStatus.AUTHORIZED.equals(state)) {
            getNavController().navigate(ViewIds.unauthorizedAction);
        }
    }

    private void handleFileSaveResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            JsResponder request = getWebViewModel().getBlobResult().getValue();

            if (intent != null && request != null) {
                String data = request.getRequest().getString("data", null);
                byte[] fileData = WebBlobScripts.decodeDataUrl(data);
                if (fileData != null) {
                    Uri fileUri = intent.getData();
                    try (OutputStream os = A1().getContentResolver().openOutputStream(fileUri)) {
                        os.write(fileData);
                    } catch (IOException x) {
                        Logger2.get().forClass(getClass()).withThrowable(x).error("Could not write data (blob file) to output stream.");
                    }
                }
            }
        }
    }

    private void handleDownloadRequest(JsResponder responder) {
        if (responder.isResponded()) {
            return;
        }
        String data = responder.getRequest().getString("data", "");
        String mimeType = responder.getRequest().getString("mimetype", "");
        String filename = responder.getRequest().getString("filename", "downloadFile");
        if (data != null && !data.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_TITLE, filename);
            createFileLauncher.launch(intent);
            responder.respondFailure();
        } else {
            responder.respondOk();
        }
    }

    private void requestNotificationPermission(Unit args) {
        permissionLauncher.launch(PermissionNames.Group.NOTIFICATIONS.value());
    }

    private void onNotificationPermissionResult(Boolean isGranted) {
        if (!isGranted && !M1(PermissionNames.Group.NOTIFICATIONS.value())) {
            Intent settingsIntent = createAppSettingsIntent();
            N1(settingsIntent);
        }
        getWebViewModel().setTrackingEnabled(isGranted);
    }

    private void handleQrCodeRequest(JsResponder req) {
        if (req.isResponded()) {
            return;
        }

        final NavigationAction action = QrScanDirections.create();
        final Result output = consumeResult(action, ViewIds.qrScanPage, "qr_code");

        // respond back to page
        if (output.getStatus() == Result.Status2.SUCCESSFUL) {
            req.respondError((String) output.getValue());
        } else if (output.getStatus() == Result.Status2.CANCELED) {
            req.respondOk();
        } else {
            navigateForResult(action, ViewIds.qrScanPage);
        }
    }

    private void handleConsentChanged(boolean needConsent) {
        if (needConsent) {
            final ConsentClient client = ConsentClients.create(y1());
            client.requestConsentInfo().addOnSuccessListener(result -> continueConsentFlow(client, result));
        }
    }

    private void continueConsentFlow(ConsentClient client, ConsentResult result) {
        showConsentPrompt(client, result);
    }

    private void showConsentPrompt(ConsentClient client, ConsentResult result) {
        client.showConsentForm(y1(), result).addOnSuccessListener(this::onConsentDone);
    }

    private void onConsentDone(Void aVoid) {
        navigationHandler.completeConsent();
    }

    @Override
    public View A0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.A0(inflater, container, savedInstanceState);
        mainViewModel.getAuthorizationStatus().observe(d0(), this::onAuthStateChanged);
        getWebViewModel().getScanResult().observe(d0(), this::handleQrCodeRequest);
        getWebViewModel().getBlobResult().observe(d0(), this::handleDownloadRequest);
        getWebViewModel().getDownloadState().observe(d0(), this::requestNotificationPermission);
        addDisposable(navigationHandler.getConsentChanges().listen(this::handleConsentChanged));

        return new View(z());
    }

    @Override
    public void w0(@Nullable Bundle savedInstanceState) {
        super.w0(savedInstanceState);
        mainViewModel = getActivityViewModel(AuthFlowViewModel.class);
        urlValidator = getViewModel(UrlWhitelistViewModel.class);
        navigationHandler = getViewModel(ConsentViewModel.class);
        createFileLauncher = w1(new StartActivityForResult(), result -> {
            handleFileSaveResult((ActivityResult) result);
        });
        permissionLauncher = w1(new RequestPermission(), result -> {
            onNotificationPermissionResult((Boolean) result);
        });
    }

    @Override
    public void onPageUrlChanged(String url) {
        if (urlValidator.isAllowedUrl(url)) {
            mainViewModel.addListener(Authorization.BiometricResult.Cached.INSTANCE);
        }
    }
}
