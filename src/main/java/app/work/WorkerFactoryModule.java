package app.work;

import java.util.Map;

/**
 * Creates the {@link MapWorkerFactory} from the bound worker factories.
 */
abstract class WorkerFactoryModule {
  /**
   * The map is passed through as given; its keys are worker class names.
   */
  static MapWorkerFactory provideMapWorkerFactory(
      Map<String, javax.inject.Provider> workerFactories) {
    return new MapWorkerFactory(workerFactories);
  }
}
