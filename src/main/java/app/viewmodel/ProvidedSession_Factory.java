package app.viewmodel;

import app.crashreporting.CrashReportingConsent;

import consent.ConsentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ConsentViewModel on each get(); the field supplies CrashReportingConsent objects
 * despite its name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidedSession_Factory implements Factory<ConsentViewModel> {
  private final Provider<CrashReportingConsent> sessionProviderField;

  private ProvidedSession_Factory(Provider<CrashReportingConsent> sessionProviderField) {
    this.sessionProviderField = sessionProviderField;
  }

  @Override
  public ConsentViewModel get() {
    return newInstance(sessionProviderField.get());
  }

  public static ProvidedSession_Factory create(
      Provider<CrashReportingConsent> sessionProviderField) {
    return new ProvidedSession_Factory(sessionProviderField);
  }

  /**
   * Direct path for callers already holding a consent object.
   */
  public static ConsentViewModel newInstance(CrashReportingConsent sessionProviderField) {
    return new ConsentViewModel(sessionProviderField);
  }
}
