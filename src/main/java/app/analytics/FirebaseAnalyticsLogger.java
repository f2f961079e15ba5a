package app.analytics;

import android.os.Bundle;

import connector.AnalyticsBridge;

/**
 * FallbackEventLogger also implements AnalyticsEventLogger.
 */
public class FirebaseAnalyticsLogger implements AnalyticsEventLogger {
  public FirebaseAnalyticsLogger(AnalyticsBridge analytics) {
  }

  @Override
  public void logEvent(String name, Bundle params) {
	throw null;
  }
}
