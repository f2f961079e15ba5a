/*
 * Turns the application Context into injectable framework objects, with one @Provides method per
 * type and no fields or state between calls. Most methods call getSystemService(Class) and wrap
 * the result in Objects.requireNonNull. Four return plain Context getters as they are: getAssets,
 * getContentResolver, getPackageManager and getResources. Three go through library entry points:
 * WorkManager.getInstance, LocalBroadcastManager.getInstance and NotificationManagerCompat.from.
 * The provider classes in this package call these methods through their static provide methods and
 * add a checkNotNullFromProvides check on top.
 */
package app.di.factories;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.app.admin.DevicePolicyManager;
import android.app.role.RoleManager;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricManager;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.UserManager;
import android.os.Vibrator;
import android.os.health.SystemHealthManager;
import android.os.storage.StorageManager;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import java.util.Objects;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

// Unscoped bindings for system services and framework objects taken from the application context.
@Module
@InstallIn(SingletonComponent.class)
public final class SystemServices {

  @Provides
  public TelecomManager telecomManager(@ApplicationContext Context context) {
    // getSystemService(Class) returns null when the class is not a supported system service for
    // this context. requireNonNull turns that into a NullPointerException when the binding is
    // resolved, so consumers never test for null. The same holds for every requireNonNull method
    // below.
    return Objects.requireNonNull(context.getSystemService(TelecomManager.class));
  }

  @Provides
  public TelephonyManager telephonyManager(@ApplicationContext Context context) {
    // Unscoped, so Dagger runs this method again for each injection request.
    return Objects.requireNonNull(context.getSystemService(TelephonyManager.class));
  }

  @Provides
  public UiModeManager uiModeManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(UiModeManager.class));
  }

  @Provides
  public UsageStatsManager usageStatsManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(UsageStatsManager.class));
  }

  @Provides
  public UserManager userManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(UserManager.class));
  }

  @Provides
  public Vibrator vibrator(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(Vibrator.class));
  }

  @Provides
  public WifiManager wifiManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(WifiManager.class));
  }

  @Provides
  public WindowManager windowManager(@ApplicationContext Context context) {
    // Taken from the application Context rather than an activity, which is the only Context type
    // this module receives.
    return Objects.requireNonNull(context.getSystemService(WindowManager.class));
  }

  /**
   * Built by WorkManager.getInstance from the application context and returned without requireNonNull, unlike the
   * getSystemService bindings.
   */
  @Provides
  public androidx.work.WorkManager workScheduler(@ApplicationContext Context context) {
    // WorkManager.getInstance throws IllegalStateException if WorkManager has not been initialized
    // and cannot initialize itself, so that failure appears at injection time.
    return androidx.work.WorkManager.getInstance(context);
  }

  @Provides
  public AccountManager accountManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(AccountManager.class));
  }

  @Provides
  public ActivityManager activityManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(ActivityManager.class));
  }

  @Provides
  public AlarmManager alarmManager(@ApplicationContext Context context) {
    // A NullPointerException from this lookup reaches whichever object is being injected, not a
    // later alarm call.
    return Objects.requireNonNull(context.getSystemService(AlarmManager.class));
  }

  @Provides
  public AppOpsManager appOpsManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(AppOpsManager.class));
  }

  @Provides
  public AssetManager assets(@ApplicationContext Context context) {
    // A Context getter, not a service lookup, so there is no requireNonNull. The
    // AssetManagerProvider factory's checkNotNullFromProvides is the null check on that path.
    return context.getAssets();
  }

  @Provides
  public AudioManager audioManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(AudioManager.class));
  }

  @Provides
  public BatteryManager batteryManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(BatteryManager.class));
  }

  @Provides
  public BiometricManager biometricManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(BiometricManager.class));
  }

  @Provides
  public ClipboardManager clipboardManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(ClipboardManager.class));
  }

  @Provides
  public ConnectivityManager connectivityManager(@ApplicationContext Context context) {
    // ConnectivityManagerProvider calls this method on each of its get() calls.
    return Objects.requireNonNull(context.getSystemService(ConnectivityManager.class));
  }

  @Provides
  public ContentResolver contentResolver(@ApplicationContext Context context) {
    // Same shape as assets: returned unchecked here and checked by ContentResolverProvider.
    return context.getContentResolver();
  }

  @Provides
  public DevicePolicyManager devicePolicyManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(DevicePolicyManager.class));
  }

  @Provides
  public DisplayManager displayManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(DisplayManager.class));
  }

  /**
   * Built by LocalBroadcastManager.getInstance from the application context and returned without requireNonNull.
   */
  @Provides
  public androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager(@ApplicationContext Context context) {
    // getInstance keeps one instance per process, so every injection shares the same receiver
    // registry even though this binding is unscoped.
    return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
  }

  @Provides
  public InputMethodManager inputMethodManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(InputMethodManager.class));
  }

  @Provides
  public KeyguardManager keyguardManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(KeyguardManager.class));
  }

  @Provides
  public LocationManager locationManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(LocationManager.class));
  }

  @Provides
  public NotificationManager notificationManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(NotificationManager.class));
  }

  @Provides
  public NotificationManagerCompat notificationManagerCompat(@ApplicationContext Context context) {
    // Obtained through the compat library's from() instead of getSystemService, so no
    // requireNonNull is applied.
    return NotificationManagerCompat.from(context);
  }

  @Provides
  public PackageManager packageManager(@ApplicationContext Context context) {
    // Plain Context getter returned without a null check, unlike the getSystemService bindings.
    return context.getPackageManager();
  }

  @Provides
  public PowerManager powerManager(@ApplicationContext Context context){
    return Objects.requireNonNull(context.getSystemService(PowerManager.class));
  }

  @Provides
  public Resources resources(@ApplicationContext Context context) {
    // Returned without a null check; the Resources belong to the application Context passed in.
    return context.getResources();
  }

  @Provides
  public RoleManager roleManager(@ApplicationContext Context context) {
    // Same requireNonNull pattern; a lookup failure for RoleManager surfaces as
    // NullPointerException at injection.
    return Objects.requireNonNull(context.getSystemService(RoleManager.class));
  }

  @Provides
  public StorageManager storageManager(@ApplicationContext Context context) {
    return Objects.requireNonNull(context.getSystemService(StorageManager.class));
  }

  @Provides
  public SubscriptionManager subscriptionManager(@ApplicationContext Context context) {
    // Fails at injection with NullPointerException if the platform offers no SubscriptionManager
    // to this context.
    return Objects.requireNonNull(context.getSystemService(SubscriptionManager.class));
  }

  @Provides
  public SystemHealthManager systemHealthManager(@ApplicationContext Context context) {
    // Like the other lookups, this repeats getSystemService on every injection, since nothing here
    // caches.
    return Objects.requireNonNull(context.getSystemService(SystemHealthManager.class));
  }
}
