/*
 * Supplies the RemoteConfig binding by passing a RequestConfig from its provider into
 * ProvidersModule, which wraps it in a new RequestHandlerImpl. Being unscoped, each get() resolves
 * a RequestConfig and yields a new handler; the static provider throws if the module returns null.
 */
package app.storage;

import app.config.RemoteConfig;
import remote.RequestConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestHandlerFactory implements Factory<RemoteConfig> {
  private final ProvidersModule module;

  /**
   * Supplies the RequestConfig handed to the RequestHandlerImpl constructor.
   */
  private final Provider<RequestConfig> paramProvider;

  private RequestHandlerFactory(ProvidersModule module,
      Provider<RequestConfig> paramProvider) {
    this.module = module;
    this.paramProvider = paramProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideRequestHandler(module, paramProvider.get());
  }

  public static RequestHandlerFactory create(ProvidersModule module,
      Provider<RequestConfig> paramProvider) {
    return new RequestHandlerFactory(module, paramProvider);
  }

  public static RemoteConfig provideRequestHandler(ProvidersModule instance,
      RequestConfig requestConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestHandler(requestConfig));
  }
}
