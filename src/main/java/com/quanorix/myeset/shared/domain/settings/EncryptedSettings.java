/*
 * Groups string key constants in an annotation type with source retention, so the annotation
 * leaves no trace in compiled classes while its constants remain usable as compile-time strings;
 * each value equals its constant's name.
 */
package com.quanorix.myeset.shared.domain.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EncryptedSettings {
    String TOKEN_ACCESS = "TOKEN_ACCESS";
    String TOKEN_REFRESH = "TOKEN_REFRESH";
    String ENROLLMENT_AUTHORIZATION_CODE = "ENROLLMENT_AUTHORIZATION_CODE";
    String ENROLLMENT_AUTHORIZATION_SESSION = "ENROLLMENT_AUTHORIZATION_SESSION";
    String AUTHORIZATION_CODE_ENCRYPTED = "AUTHORIZATION_CODE_ENCRYPTED";
    String AUTHORIZATION_CODE_ENCRYPTION_IV = "AUTHORIZATION_CODE_ENCRYPTION_IV";
    String TOKEN_ID = "TOKEN_ID";
    String AUTHORIZATION_PIN_LOCAL = "AUTHORIZATION_PIN_LOCAL";
    String INVALID_AUTHENTICATION_ATTEMPTS_COUNT = "INVALID_AUTHENTICATION_ATTEMPTS_COUNT";
}
