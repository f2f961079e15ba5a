/*
 * Provides the application's ContentResolver. get() reads the application Context and passes it
 * through the static provideContentResolver to SystemServices.contentResolver, which calls
 * Context.getContentResolver.
 */
package app.di.factories;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContentResolverProvider implements Factory<ContentResolver> {
  private final SystemServices module;

  /**
   * Queried on each get(); nothing is retained between calls.
   */
  private final Provider<Context> contextProvider;

  private ContentResolverProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, contextProvider.get());
  }

  public static ContentResolverProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new ContentResolverProvider(module, contextProvider);
  }

  public static ContentResolver provideContentResolver(SystemServices instance, Context context) {
    // The module returns getContentResolver() without requireNonNull, so this check is the only
    // place a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contentResolver(context));
  }
}
