/*
 * Hilt members injector for MessagingService. It takes a fresh PushMessagingController from its
 * provider on each injection and writes it straight into the service's package-visible field,
 * which is why it lives in the same package.
 */
package com.quanorix.myeset.feature.notifications.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MessagingServiceMembersInjector implements MembersInjector<MessagingService> {
  private final Provider<PushMessagingController> controllerProvider;

  private MessagingServiceMembersInjector(Provider<PushMessagingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Calls the provider on every injection, so its scoping decides whether services share one
    // controller.
    injectController(instance, controllerProvider.get());
  }

  public static MembersInjector<MessagingService> create(
      Provider<PushMessagingController> controllerProvider) {
    return new MessagingServiceMembersInjector(controllerProvider);
  }

  /**
   * Static so generated component code can assign the field without building an injector.
   */
  public static void injectController(MessagingService instance,
      PushMessagingController controller) {
    instance.controller = controller;
  }
}
