/*
 * Dagger members injector for BaseWebMeaPage that sets the package-private serverClientId string
 * from a provider; the qualifier metadata ties the injected String to the ServerClientId
 * qualifier, keeping it apart from other String bindings.
 */
package com.quanorix.myeset.feature.webcontent.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.ServerClientId")
@DaggerGenerated
public final class BaseWebMeaPageMembersInjector implements MembersInjector<BaseWebMeaPage> {
  private final Provider<String> provider;

  private BaseWebMeaPageMembersInjector(Provider<String> provider) {
    this.provider = provider;
  }

  public static MembersInjector<BaseWebMeaPage> create(Provider<String> provider) {
    return new BaseWebMeaPageMembersInjector(provider);
  }

  public static void injectServerClientId(BaseWebMeaPage instance, String serverClientId) {
    instance.serverClientId = serverClientId;
  }

  @Override
  public void injectMembers(BaseWebMeaPage instance) {
    // The provider is asked for a value on every injection.
    injectServerClientId(instance, provider.get());
  }
}
