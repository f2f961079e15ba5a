package O7;

import android.os.IInterface;

/**
 * Callback surface. The only method is the one SignInCallbacksStub forwards transaction code 8 to.
 */
public interface ISignInCallbacks extends IInterface {
  void onSignInComplete(SignInResponse response);
}
