/*
 * Dagger factory for ConditionHolder. create() stores a provider of an Object set, and each get()
 * asks that provider for the set and hands it to newInstance().
 */
package navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConditionHolder_Factory implements Factory<ConditionHolder> {
  private final Provider<Set<Object>> conditionsProvider;

  private ConditionHolder_Factory(Provider<Set<Object>> conditionsProvider) {
    this.conditionsProvider = conditionsProvider;
  }

  @Override
  public ConditionHolder get() {
    // A new ConditionHolder is built on every get(); the factory keeps neither the set nor the
    // holder.
    return newInstance(conditionsProvider.get());
  }

  public static ConditionHolder_Factory create(Provider<Set<Object>> conditionsProvider) {
    return new ConditionHolder_Factory(conditionsProvider);
  }

  public static ConditionHolder newInstance(Set<Object> conditions) {
    return new ConditionHolder(conditions);
  }
}
