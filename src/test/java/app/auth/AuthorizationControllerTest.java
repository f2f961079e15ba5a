package app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.repository.SplashRepository;
import authorization.AuthorizationMethod;
import authorization.AuthorizationStatus;
import device.state.ScreenState;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import preferences.PreferenceStore;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationControllerTest {
  private final TestScheduler clock = new TestScheduler();
  private final PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE));
  private final SplashRepository splash = new SplashRepository();
  private final PublishSubject<ScreenState> screens = PublishSubject.create();

  @After
  public void tearDown() {
    RxJavaPlugins.reset();
  }

  private void advance(long seconds) {
    clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void relocksOneHundredEightySecondsAfterPauseAndOnScreenOff() {
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    AuthorizationController controller = AuthorizationController_Factory.newInstance(prefs, splash, () -> screens);
    controller.markAuthorized();
    splash.onPause();
    advance(179);
    assertEquals(AuthorizationStatus.AUTHORIZED, controller.getState());
    advance(1);
    assertEquals(AuthorizationStatus.AUTHORIZATION_NEEDED, controller.getState());

    controller.markAuthorized();
    screens.onNext(ScreenState.SCREEN_OFF);
    assertEquals(AuthorizationStatus.AUTHORIZATION_NEEDED, controller.getState());
  }

  @Test
  public void startsAtLoginWithoutAMethodAndAtUnlockWithOne() {
    assertEquals(AuthorizationStatus.LOGIN_NEEDED, AuthorizationController_Factory.newInstance(prefs, splash, () -> screens).getState());
    prefs.putString("AUTHORIZATION_METHOD", AuthorizationMethod.PIN.getKey());
    assertEquals(AuthorizationStatus.AUTHORIZATION_NEEDED, AuthorizationController_Factory.newInstance(prefs, splash, () -> screens).getState());
  }
}
