/*
 * Dagger factory that creates a new ActionsObserver on every get, handing it the ActionsStore its
 * provider returns at that call.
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
public final class ActionsObserver_Factory implements Factory<ActionsObserver> {
  /**
   * Raw Provider; create accepts only a Provider of ActionsStore, which is what get casts its
   * result to.
   */
  private final Provider provider;

  private ActionsObserver_Factory(Provider provider) {
	this.provider = provider;
  }

  public static ActionsObserver_Factory create(Provider<ActionsStore> provider) {
	return new ActionsObserver_Factory(provider);
  }

  public static ActionsObserver newInstance(ActionsStore actionsStore) {
	return new ActionsObserver(actionsStore);
  }

  @Override
  public ActionsObserver get() {
	return newInstance((ActionsStore)provider.get());
  }
}
