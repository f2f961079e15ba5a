/*
 * Dagger members injector for MeaRemoteService: create wraps a DeviceIdentifiers provider, and
 * each injectMembers call asks that provider for an instance and assigns it to the service's
 * package-private serviceHelper field through injectHelper.
 */
package com.quanorix.myeset.feature.remoteservice.domain;

import auth4.DeviceIdentifiers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MeaRemoteServiceMembersInjector implements MembersInjector<MeaRemoteService> {
  private final Provider<DeviceIdentifiers> provider;

  private MeaRemoteServiceMembersInjector(Provider<DeviceIdentifiers> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MeaRemoteService> create(Provider<DeviceIdentifiers> provider) {
    return new MeaRemoteServiceMembersInjector(provider);
  }

  public static void injectHelper(MeaRemoteService instance, DeviceIdentifiers helper) {
    instance.serviceHelper = helper;
  }

  @Override
  public void injectMembers(MeaRemoteService instance) {
    // The provider is consulted on every call, so whether two services share one DeviceIdentifiers
    // depends on that provider's binding.
    injectHelper(instance, provider.get());
  }
}
