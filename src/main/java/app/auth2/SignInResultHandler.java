/*
 * Turns the Intent returned by a Google Sign-In activity into a reply for a JavaScript bridge
 * request: account JSON on success, a plain OK otherwise. Failures are logged, except user
 * cancellation.
 */
package app.auth2;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import app.auth3.GoogleAccountInfo;
import app.auth3.JsResponder;
import app.logging.Logger;

public abstract class SignInResultHandler {


    public static void handleSignInResult(JsResponder responder, Intent data) {
        // With no responder the Intent is never parsed, so nothing is logged either.
        if (responder != null) {
            GoogleAccountInfo googleAccount =  parseSignInResult(data);
            // Identity comparison works because parseSignInResult returns the shared EMPTY
            // constant itself on every failure path.
            if (GoogleAccountInfo.EMPTY != googleAccount) {
                responder.respondJson(googleAccount.toJson());
            } else {
                responder.respondOk();
            }
        }
    }

    // Returns the signed-in account, or GoogleAccountInfo.EMPTY if sign-in failed; status 12501 is not logged.
    private static GoogleAccountInfo parseSignInResult(Intent backData) {
        // The Task comes back already finished; getResult throws RuntimeExecutionException
        // wrapping the cause when sign-in failed.
        Task task = GoogleSignIn.getSignedInAccountFromIntent(backData);
        try {
            GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();

            return new GoogleAccountInfo(account);
        } catch (RuntimeExecutionException e) {
            // An ApiException cause carries the sign-in status code, which lets cancellation be
            // told apart from real failures.
            if (e.getCause() instanceof ApiException) {
                ApiException apiException = (ApiException) e.getCause();
                if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED != apiException.getStatusCode()) {
                    Logger.create().cause(e).log("f2fcb210304159a7f1dc84d7842409ff3468651d5ebbfdce635aeff44716e1c2"
                    );
                }
            } else {
                Logger.create().cause(e).log("f2fcb210304159a7f1dc84d7842409ff3468651d5ebbfdce635aeff44716e1c2"
                );
            }
        } catch (Throwable t) {
            // Any other Throwable is logged with the same message and also ends in EMPTY.
            Logger.create().cause(t).log("f2fcb210304159a7f1dc84d7842409ff3468651d5ebbfdce635aeff44716e1c2"
            );
        }
        return GoogleAccountInfo.EMPTY;
    }


}
