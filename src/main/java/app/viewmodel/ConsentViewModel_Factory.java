/*
 * Dagger factory linking CrashReportingConsent to ConsentViewModel: create() keeps the consent
 * provider, and each get() asks it for a consent object and hands that to newInstance, which calls
 * the view model's constructor.
 */
package app.viewmodel;

import app.crashreporting.CrashReportingConsent;

import consent.ConsentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ConsentViewModel on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  /**
   * Resolved again on every get(), so each view model receives whatever consent object the
   * provider returns at that moment.
   */
  private final Provider<CrashReportingConsent> consentProvider;

  private ConsentViewModel_Factory(Provider<CrashReportingConsent> consentProvider) {
    this.consentProvider = consentProvider;
  }

  @Override
  public ConsentViewModel get() {
    return newInstance(consentProvider.get());
  }

  public static ConsentViewModel_Factory create(
      Provider<CrashReportingConsent> consentProvider) {
    return new ConsentViewModel_Factory(consentProvider);
  }

  /**
   * Direct path for callers already holding a consent object.
   */
  public static ConsentViewModel newInstance(CrashReportingConsent consent) {
    return new ConsentViewModel(consent);
  }
}
