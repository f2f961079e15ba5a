/*
 * Holds the plain settings key constants in a source-retained annotation type, referenced as
 * Settings.NAME; the string values, not the constant names, are what end up as keys.
 */
package com.quanorix.myeset.shared.domain.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Settings {
    String DEVICE_IDENTIFIER_HW_ID = "DEVICE_IDENTIFIER_HW_ID";
    String DEVICE_IDENTIFIER_TRACE_ID = "DEVICE_IDENTIFIER_TRACE_ID";
    String ENDPOINT_AUTHORIZE = "ENDPOINT_AUTHORIZE";
    String ENDPOINT_TOKEN = "ENDPOINT_TOKEN";
    String ENDPOINT_USER_INFO = "ENDPOINT_USER_INFO";
    String ENDPOINT_LATEST_UPDATE = "ENDPOINT_LATEST_UPDATE";
    String PORTAL_LOGIN_HOST = "PORTAL_LOGIN_HOST";
    /**
     * The string value differs from the constant name here, so renaming the constant keeps
     * existing data reachable but editing the string would not.
     */
    String PORTAL_MYESET_HOST = "PORTAL_MY_ESET_HOST";
    String AUTHORIZATION_METHOD = "AUTHORIZATION_METHOD";
    String AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY = "AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY";
    String TOKEN_ACCESS_EXPIRES_IN = "TOKEN_ACCESS_EXPIRES_IN";
    /**
     * Here too the string is shorter than the constant name; code that looks the value up by
     * literal text must use the string, not the name.
     */
    String INITIAL_FCM_TOKEN_UPLOAD_SCHEDULED = "INIT_FCM_TOKEN_UPLOAD_SCHEDULED";
    String FIREBASE_CRASHLYTICS_CONSENT_DISPLAYED = "FIREBASE_CRASHLYTICS_CONSENT_DISPLAYED";
    String FIREBASE_CRASHLYTICS_REPORTING_ENABLED = "FIREBASE_CRASHLYTICS_REPORTING_ENABLED";
    String FIREBASE_REGISTRATION_TOKEN = "FIREBASE_REGISTRATION_TOKEN";
    String PUSH_NOTIFICATIONS_ALLOWED = "PUSH_NOTIFICATIONS_ALLOWED";
    String INITIAL_CHECK_FOR_BETA_PERFORMED = "INITIAL_CHECK_FOR_BETA_PERFORMED";
    String OPEN_EXTERNAL_LINKS_INSIDE_APP = "OPEN_EXTERNAL_LINKS_INSIDE_APP";
    String LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS = "LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS";
    String IN_APP_RATING_REQUESTS_COUNT = "IN_APP_RATING_REQUESTS_COUNT";
}
