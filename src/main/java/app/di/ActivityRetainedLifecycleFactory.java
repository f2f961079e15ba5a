/*
 * Dagger factory that supplies an ActivityRetainedLifecycle by delegating to
 * RetainedLifecycleProvider, sharing one stateless factory instance held in a lazily loaded holder
 * class.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class ActivityRetainedLifecycleFactory implements Factory<ActivityRetainedLifecycle> {
  public static ActivityRetainedLifecycleFactory create() {
	return Holder.INSTANCE;
  }

  public static ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
	// checkNotNullFromProvides rejects a null result; each call creates a new lifecycle, and the
	// ScopeMetadata marks the binding ActivityRetainedScoped.
	return (ActivityRetainedLifecycle)Preconditions.checkNotNullFromProvides(ActivityRetainedComponentManager.RetainedLifecycleProvider.createActivityRetainedLifecycle());
  }

  @Override
  public ActivityRetainedLifecycle get() {
	return provideActivityRetainedLifecycle();
  }

  private static abstract class Holder {
	static final ActivityRetainedLifecycleFactory INSTANCE = new ActivityRetainedLifecycleFactory();
  }
}
