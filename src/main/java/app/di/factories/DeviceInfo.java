/*
 * Reads device facts straight from android.os.Build static fields, while the debug check returns a
 * fixed false.
 */
package app.di.factories;

import android.os.Build;

public final class DeviceInfo {
   public final String getModel() {
      return Build.MODEL;
   }

   public final String getManufacturer() {
      return Build.MANUFACTURER;
   }

   public final int getSdkVersion() {
      return Build.VERSION.SDK_INT;
   }

   public final boolean isDebugBuild() {
      return false;
   }
}
