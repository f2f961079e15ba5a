/*
 * Exposes the SuspendAction over LegacySettings from EmptyCallbackProvider to the graph, unscoped
 * and unqualified. get() delegates to the static provider, which throws if the provider returns
 * null; since that provider returns the shared UnimplementedCallback.INSTANCE, every consumer gets
 * the same object, whose execute throws.
 */
package app.storage;

import app.actions.SuspendAction;
import app.datastore.migration.LegacySettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyCallbackFactory implements Factory<SuspendAction<LegacySettings>> {
  private final EmptyCallbackProvider module;

  private EmptyCallbackFactory(EmptyCallbackProvider module) {
    this.module = module;
  }

  @Override
  public SuspendAction<LegacySettings> get() {
    return provideEmptyCallback(module);
  }

  public static EmptyCallbackFactory create(EmptyCallbackProvider module) {
    return new EmptyCallbackFactory(module);
  }

  public static SuspendAction<LegacySettings> provideEmptyCallback(EmptyCallbackProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyCallback());
  }
}
