/*
 * Subscribes to SplashRepository's states before any call, finishes onboarding once while first
 * launch is still set and once after clearing it, and expects exactly IN_PROGRESS, FINISHED,
 * FINISHED in that order.
 */
package app.repository;

import static app.repository.SplashRepository.SplashState.FINISHED;
import static app.repository.SplashRepository.SplashState.IN_PROGRESS;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

public class SplashRepositoryTest {
    @Test
    public void loadingIsInProgressOnlyAfterOnboardingUntilTheFirstLaunchEnds() {
        SplashRepository repository = new SplashRepository();
        TestObserver<SplashRepository.SplashState> states = repository.observeSplashState().test();
        repository.finishOnboarding();
        repository.setFirstLaunch(false);
        repository.finishOnboarding();
        states.assertValues(IN_PROGRESS, FINISHED, FINISHED);
    }
}
