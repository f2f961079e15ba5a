/*
 * Dagger factory that builds a new ActionsDispatcher on each get, passing the ActionsStore its
 * provider returns at that moment.
 */
package app.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionsDispatcher_Factory implements Factory<ActionsDispatcher> {
  private final Provider provider;

  private ActionsDispatcher_Factory(Provider provider) {
	this.provider = provider;
  }

  public static ActionsDispatcher_Factory create(Provider<ActionsStore> provider) {
	return new ActionsDispatcher_Factory(provider);
  }

  /**
   * Lets generated code build a dispatcher directly from an ActionsStore it already holds, without
   * going through the provider.
   */
  public static ActionsDispatcher newInstance(ActionsStore actionsStore) {
	return new ActionsDispatcher(actionsStore);
  }

  @Override
  public ActionsDispatcher get() {
	return newInstance((ActionsStore)provider.get());
  }
}
