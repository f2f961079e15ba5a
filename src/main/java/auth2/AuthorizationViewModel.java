package auth2;

import authorization.AuthorizationMethod;

import preferences.PreferenceStore;

import auth3.Authorization;

import auth3.AuthorizationRepository;

import app.base.AuthBaseViewModel;

import androidx.biometric.BiometricPrompt;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class AuthorizationViewModel extends AuthBaseViewModel {

   private final PreferenceStore settings;
   private final AuthorizationRepository authManager;


   public AuthorizationViewModel(
      PreferenceStore settings,
      AuthorizationRepository authManager
   ) {

      this.settings = settings;
      this.authManager = authManager;
   }

   public void authenticateWithBiometrics(BiometricPrompt.AuthenticationResult result) {
      settings.putValue("AUTHORIZATION_METHOD", AuthorizationMethod.BIOMETRICS.getCode());
      authManager.refreshAuthorization(
         Authorization.BiometricResult.Companion.fromAuthenticationResult(result)
      );
   }

   public void authenticateWithPin() {
      settings.putValue("AUTHORIZATION_METHOD", AuthorizationMethod.PIN.getCode());
      authManager.refreshAuthorization(Authorization.BiometricResult.NoBiometry.INSTANCE);
   }

   public void storePin(String pin) {
      settings.putString("AUTHORIZATION_PIN_LOCAL", pin);
   }
}
