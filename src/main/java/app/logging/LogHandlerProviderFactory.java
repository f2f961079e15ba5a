/*
 * Dagger factory for LogHandlerProvider. Each get() reads the directory and version strings from
 * their providers and builds a new LogHandlerProvider. The CrashReportingLogger provider is
 * wrapped in DoubleCheck.lazy, so no logger is requested until the handler list is first built,
 * and then only once.
 */
package app.logging;

import app.crashreporting.CrashReportingLogger;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.myeset.hilt.qualifier.FilesDir",
    "com.quanorix.core.annotation.api.qualifier.BuildVersionName"
})
@DaggerGenerated
public final class LogHandlerProviderFactory implements Factory<LogHandlerProvider> {
  private final Provider<String> logDirectoryProvider;

  private final Provider<CrashReportingLogger> extraHandlerProvider;

  private final Provider<String> buildVersionProvider;

  private LogHandlerProviderFactory(Provider<String> logDirectoryProvider,
      Provider<CrashReportingLogger> extraHandlerProvider, Provider<String> buildVersionProvider) {
    this.logDirectoryProvider = logDirectoryProvider;
    this.extraHandlerProvider = extraHandlerProvider;
    this.buildVersionProvider = buildVersionProvider;
  }

  @Override
  public LogHandlerProvider get() {
    // The string from buildVersionProvider is passed as loggerName, so it becomes the logger name
    // in every record and in each formatted log line.
    return newInstance(logDirectoryProvider.get(), DoubleCheck.lazy(extraHandlerProvider), buildVersionProvider.get());
  }

  public static LogHandlerProviderFactory create(Provider<String> logDirectoryProvider,
      Provider<CrashReportingLogger> extraHandlerProvider, Provider<String> buildVersionProvider) {
    return new LogHandlerProviderFactory(logDirectoryProvider, extraHandlerProvider, buildVersionProvider);
  }

  public static LogHandlerProvider newInstance(String logDirPath, Lazy extraHandlerProvider,
      String loggerName) {
    return new LogHandlerProvider(logDirPath, extraHandlerProvider, loggerName);
  }
}
