package consent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.crashreporting.CrashReportingConsent;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * The crash-reporting consent: asks for it once (the dialog page) and records the answer.
 */
@HiltViewModel
public class ConsentViewModel extends androidx.lifecycle.ViewModel {
    private final CrashReportingConsent consent;
    private final MutableLiveData<Boolean> showDialog;

    @Inject
    public ConsentViewModel(CrashReportingConsent consent) {
        this.consent = consent;
        this.showDialog = new MutableLiveData<>(!consent.isConsentDisplayed());
    }

    /**
     * @return true while the consent has not been asked for yet
     */
    public LiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    public void accept() {
        consent.enableReporting();
        consent.markConsentGranted();
        markDisplayed();
    }

    public void reject() {
        consent.disableReporting();
        consent.markConsentDenied();
        markDisplayed();
    }

    private void markDisplayed() {
        consent.markConsentDisplayed();
        showDialog.setValue(false);
    }
}
