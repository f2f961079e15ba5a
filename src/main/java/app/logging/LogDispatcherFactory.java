/*
 * Dagger factory for LogDispatcher. get() takes a LogHandlerProvider from its provider and builds
 * a new dispatcher on every call, caching nothing itself. newInstance builds one directly from a
 * given LogHandlerProvider.
 */
package app.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LogDispatcherFactory implements Factory<LogDispatcher> {
  private final Provider<LogHandlerProvider> handlersProvider;

  private LogDispatcherFactory(Provider<LogHandlerProvider> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public LogDispatcher get() {
    return newInstance(handlersProvider.get());
  }

  public static LogDispatcherFactory create(Provider<LogHandlerProvider> handlersProvider) {
    return new LogDispatcherFactory(handlersProvider);
  }

  public static LogDispatcher newInstance(LogHandlerProvider handlers) {
    return new LogDispatcher(handlers);
  }
}
