/*
 * WorkManager factory that looks up a worker class name in a map of providers and asks the
 * provided WorkerAssistedFactory to build the worker, returning null for names it does not know.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;

import javax.inject.Provider;

import java.util.Map;

/**
 * Implementation of an {@link WorkerFactory} that creates workers using
 * the bindings provided in the map.
 */
public final class MapWorkerFactory extends WorkerFactory {
  private final Map<String, Provider> workerProviders;

  MapWorkerFactory(Map<String, Provider> workerProviders) {
    this.workerProviders = workerProviders;
  }

  @Override
  public ListenableWorker createWorker(
      Context appContext,
      String workerClassName,
      WorkerParameters workerParameters) {
    Provider factoryProvider = workerProviders.get(workerClassName);
    if (factoryProvider == null) {
      // Returning null for an unknown name lets WorkManager fall back to its default worker
      // creation.
      return null;
    }
    // Every map value must provide a WorkerAssistedFactory; any other type fails this cast with
    // ClassCastException.
    return ((WorkerAssistedFactory<?>) factoryProvider.get()).create(appContext, workerParameters);
  }
}
