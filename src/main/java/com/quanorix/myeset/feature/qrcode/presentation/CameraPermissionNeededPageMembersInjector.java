/*
 * Injects the PermissionManager field of CameraPermissionNeededPage from a provider. create wraps
 * the provider, and injectMembers fetches a value on each call and writes it through
 * injectPermissionManager, which can also be called on its own.
 */
package com.quanorix.myeset.feature.qrcode.presentation;

import app.permissions.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraPermissionNeededPageMembersInjector implements MembersInjector<CameraPermissionNeededPage> {
  private final Provider<PermissionManager> provider;

  private CameraPermissionNeededPageMembersInjector(Provider<PermissionManager> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CameraPermissionNeededPage> create(Provider<PermissionManager> provider) {
    return new CameraPermissionNeededPageMembersInjector(provider);
  }

  @Override
  public void injectMembers(CameraPermissionNeededPage instance) {
    // Each call asks the provider again; whether that yields a new instance depends on the
    // binding's scope.
    injectPermissionManager(instance, provider.get());
  }

  public static void injectPermissionManager(CameraPermissionNeededPage instance,
      PermissionManager permissionManager) {
    // Writes the field directly, so the field must not be made private.
    instance.permissionManager = permissionManager;
  }
}
