/*
 * Implements the Crashlytics AnalyticsEventLogger interface, so it can stand wherever that
 * interface is expected, and is built with an AnalyticsConnector.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public class FirebaseAnalyticsLogger implements AnalyticsEventLogger {
  public FirebaseAnalyticsLogger(AnalyticsConnector analytics) {
  }

  @Override
  public void logEvent(String name, Bundle params) {
	throw null;
  }
}
