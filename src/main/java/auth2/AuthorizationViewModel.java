/*
 * Records the chosen authorization method in PreferenceStore, then asks AuthorizationRepository to
 * refresh authorization with a matching biometric result. It can also store a locally entered PIN.
 * Hilt supplies both collaborators through the constructor.
 */
package auth2;

import authorization.AuthorizationMethod;

import preferences.PreferenceStore;

import auth3.Authorization;

import auth3.AuthorizationRepository;

import app.base.AuthBaseViewModel;

import androidx.biometric.BiometricPrompt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class AuthorizationViewModel extends AuthBaseViewModel {

   private final PreferenceStore settings;
   private final AuthorizationRepository authManager;


   @Inject
   public AuthorizationViewModel(
      PreferenceStore settings,
      AuthorizationRepository authManager
   ) {

      this.settings = settings;
      this.authManager = authManager;
   }

   public void authenticateWithBiometrics(BiometricPrompt.AuthenticationResult result) {
      // The method key is written before the refresh is requested, so the stored choice is already
      // in place when the repository is called.
      settings.putString("AUTHORIZATION_METHOD", AuthorizationMethod.BIOMETRICS.getKey());
      authManager.refreshAuthorization(
         Authorization.BiometricResult.Companion.fromAuthenticationResult(result)
      );
   }

   public void authenticateWithPin() {
      settings.putString("AUTHORIZATION_METHOD", AuthorizationMethod.PIN.getKey());
      // PIN login still goes through refreshAuthorization, passing the NoBiometry result in place
      // of a prompt outcome.
      authManager.refreshAuthorization(Authorization.BiometricResult.NoBiometry.INSTANCE);
   }

   public void storePin(String pin) {
      // The PIN is stored under its own key, apart from the method key written by the two
      // authenticate methods.
      settings.putString("AUTHORIZATION_PIN_LOCAL", pin);
   }
}
