package app.analytics;

import app.logging.Logger2;

import android.os.Bundle;

public class FallbackEventLogger implements AnalyticsEventLogger {
  @Override
  public void logEvent(String name, Bundle params) {
	// Ignores name and params and only records a fixed message in the crash log.
	Logger2.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
