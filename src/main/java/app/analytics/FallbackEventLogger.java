/*
 * Implements the Crashlytics event logger interface by ignoring each event's name and params and
 * writing only a fixed debug message.
 */
package app.analytics;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import android.os.Bundle;

public class FallbackEventLogger implements AnalyticsEventLogger {
  @Override
  public void logEvent(String name, Bundle params) {
	Logger.getLogger().d("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
