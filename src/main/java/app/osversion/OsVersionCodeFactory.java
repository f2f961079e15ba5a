/*
 * Supplies ApiLevel objects for dependency injection by reading an Integer from the held provider
 * on each get call and wrapping it. create only stores the provider, while newInstance wraps a
 * plain int without any lookup.
 */
package app.osversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.OsVersionCode")
@DaggerGenerated
public final class OsVersionCodeFactory implements Factory<ApiLevel> {
  private final Provider provider;

  private OsVersionCodeFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public ApiLevel get() {
    // Unboxing throws NullPointerException if the provider yields null.
    return newInstance(((Integer) this.provider.get()).intValue());
  }

  public static OsVersionCodeFactory create(Provider<Integer> provider) {
    return new OsVersionCodeFactory(provider);
  }

  public static ApiLevel newInstance(int level) {
    return new ApiLevel(level);
  }
}
