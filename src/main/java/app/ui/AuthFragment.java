/*
 * Drives authentication screens from a shared AuthFlowViewModel. onCreate fetches the
 * activity-scoped view model, and onViewCreated observes its authorization status, its errors and
 * a saved-state retry flag. An authorized status calls the onAuthorized hook, and a login-needed
 * status navigates to the login destination. Errors reset the view model and open an error dialog
 * through navigation. Subclasses supply the SavedStateHandle and may override onRetry and
 * onAuthorized.
 */
package app.ui;

import authorization.AuthorizationStatus;

import auth.AuthFlowViewModel;

import app.defaults.TokenDefaults;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import auth3.Authorization;

import app.auth3.HttpStatusException;

import java.util.Locale;

import app.navigation.Directions;
import app.navigation.StringIds;
import app.navigation.ViewIds;

public abstract class AuthFragment extends BaseActivityFragment{
    private AuthFlowViewModel viewModel;

    private void handleAuthState(AuthorizationStatus state) {
        if (AuthorizationStatus.AUTHORIZED.equals(state)) {
            onAuthorized();
        } else if (AuthorizationStatus.LOGIN_NEEDED.equals(state)) {
            getNavController().navigate(ViewIds.login);
        }
    }

    private void handleError(Throwable t) {
        // The view model state is reset first for every error, whatever its type.
        viewModel.resetState();
        if (t instanceof HttpStatusException) {
            HttpStatusException e = (HttpStatusException) t;
            if (e.isServerError()) {
                // Example: a status code of 503 formats as the message text, a space and "(503)";
                // Locale.ROOT keeps the digits in plain ASCII.
                String code = String.format(Locale.ROOT, "%s (%d)", getString(StringIds.serverErrorMessage), e.getStatusCode());
                showDialog(getString(StringIds.serverErrorTitle), code);
            }
        } else {
            showDialog(getString(StringIds.errorTitle), getString(StringIds.errorMessage));
        }
    }

    private void observeRetry() {
        // Starts as false when the handle holds no "retry" value; setting it to true elsewhere
        // triggers onRetry.
        MutableLiveData retry = getSavedState().getLiveData("retry", false);
        retry.observe(getViewLifecycleOwner(), retryRequested -> onRetryChanged(retry, (Boolean) retryRequested));
    }

    private void onRetryChanged(MutableLiveData retry, Boolean retryRequested) {
        if (Boolean.TRUE.equals(retryRequested)) {
            onRetry();
            // Setting the flag back to false consumes the request, so LiveData does not replay the
            // same retry when a new view attaches its observer.
            retry.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle state) {
        // All three observers use viewModel, so it must already be set by onCreate.
        viewModel.getAuthorizationStatus().observe(getViewLifecycleOwner(), authState -> handleAuthState((AuthorizationStatus) authState));
        viewModel.getErrors().observe(getViewLifecycleOwner(), error -> handleError((Throwable) error));
        observeRetry();
    }

    public abstract SavedStateHandle getSavedState();

    public AuthFlowViewModel getViewModel() {
        return viewModel;
    }

    public void onRetry() {
    }

    public void onAuthorized() {
    }

    public void addListener(Authorization.BiometricResult listener) {
        // Forwards the listener to the view model's unlock; viewModel is only set once onCreate
        // has run.
        viewModel.unlock(listener);
    }

    public void removeListener(Authorization.BiometricResult listener) {
        viewModel.completeEnrollment(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (AuthFlowViewModel) getActivityViewModel(AuthFlowViewModel.class);
    }

    protected void showDialog(String title, String message) {
        Directions.ShowErrorAction action = TokenDefaults.createEntry(title, message);
        getNavController().navigate(action);
    }
}
