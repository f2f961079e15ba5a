/*
 * Dagger factory for NotificationUpdatesTransformer that needs no providers. The create method
 * returns one shared factory, while each get call builds a new transformer.
 */
package app.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationUpdatesTransformer_Factory implements Factory<NotificationUpdatesTransformer> {
  @Override
  public NotificationUpdatesTransformer get() {
    return newInstance();
  }

  public static NotificationUpdatesTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationUpdatesTransformer newInstance() {
    return new NotificationUpdatesTransformer();
  }

  /**
   * The holder defers building the shared factory until create first touches it, and JVM class
   * initialization runs that setup only once.
   */
  private static abstract class InstanceHolder {
    static final NotificationUpdatesTransformer_Factory INSTANCE = new NotificationUpdatesTransformer_Factory();
  }
}
