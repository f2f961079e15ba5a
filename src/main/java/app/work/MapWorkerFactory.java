package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.work2.AppWorkerFactory;

import java.util.Map;

/**
 * Implementation of an {@link AppWorkerFactory} that creates workers using
 * the bindings provided in the map.
 */
public final class MapWorkerFactory extends AppWorkerFactory {
  private final Map<String, Aa.a_2> workerProviders;

  MapWorkerFactory(Map<String, Aa.a_2> workerProviders) {
    this.workerProviders = workerProviders;
  }

  @Override
  public androidx.work.c_2 createWorker(
      Context appContext,
      String workerClassName,
      WorkerParameters workerParameters) {
    Aa.a_2 factoryProvider = workerProviders.get(workerClassName);
    // A class name with no binding yields null rather than an exception.
    if (factoryProvider == null) {
      return null;
    }
    // The factory is fetched on every call and cast; a binding of another type throws
    // ClassCastException.
    return ((ChildWorkerFactory) factoryProvider.get()).createWorker(appContext, workerParameters);
  }
}
