/*
 * Loads two device identifiers from the preference store, creating and saving each one the first
 * time it is missing, so later loads return the same values. The hardware ID comes from the
 * Android ID and falls back to a random UUID; the trace ID is a random UUID.
 */
package auth4;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

import app.logging.Logger;
import preferences.PreferenceStore;

public class DeviceIdentifiers {
  private final String hardwareId;
  private final String traceId;

  private DeviceIdentifiers(String hardwareId, String traceId) {
    this.hardwareId = hardwareId;
    this.traceId = traceId;
  }

  public static DeviceIdentifiers load(Context context, PreferenceStore store) {

    String hwId = store.getString("DEVICE_IDENTIFIER_HW_ID", null);
    if (hwId == null) {
      hwId = IdGenerator.hardwareIdOf(context);
      store.putString("DEVICE_IDENTIFIER_HW_ID", hwId);
    }

    String traceId = store.getString("DEVICE_IDENTIFIER_TRACE_ID", null);
    if (traceId == null) {
      traceId = IdGenerator.newTraceId();
      store.putString("DEVICE_IDENTIFIER_TRACE_ID", traceId);
    }

    return new DeviceIdentifiers(hwId, traceId);
  }

  public String getHardwareId() {
    return this.hardwareId;
  }

  public String getTraceId() {
    return this.traceId;
  }
  
  private static abstract class IdGenerator {
    static String hardwareIdOf(Context context) {
      return readAndroidId(context);
    }

    static String newTraceId() {
      return randomUuid();
    }

    /**
     * Any failure is logged and replaced by a random UUID, and so is an empty result. Such
     * failures include a null Android ID, or one shorter than two characters, which makes
     * substring throw. For example, an ID of exactly two characters trims to empty and becomes a
     * UUID.
     */
    private static String readAndroidId(Context context) {
      String hwId;      
      try {
        int trimAhead = "zz".length(); // the first two characters of the ID are skipped
        hwId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).substring(trimAhead);
      } catch (Throwable t) {
        Logger.error()
          .withThrowable(t)
          .log("e636c8988fbd689d84430cf9cdb6a0b6bf9a60086ff3124f39717af36891a04c");
        hwId = null;
      }

      if (hwId == null || hwId.isEmpty()) {
        hwId = randomUuid();
      }
      
      return hwId;
    }

    private static String randomUuid() {
      return UUID.randomUUID().toString();
    }
  }
}
