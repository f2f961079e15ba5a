/*
 * Builds maps of custom HTTP headers that describe the app build and the device, for attaching to
 * requests. traceHeaders is the shared base: the other two methods add device fields and then
 * merge it in.
 */
package app.auth2;

import android.os.Build;

import java.util.HashMap;

import app.portal.BuildConfig;
import auth4.DeviceIdentifiers;

public abstract class RequestHeaders {
    public static HashMap traceHeaders(DeviceIdentifiers deviceInfo) {

        HashMap<String, String> headers = new HashMap();

        // The numeric build version code is sent as a decimal string.
        headers.put("x-eset-app-version", String.valueOf(BuildConfig.VERSION_CODE));
        headers.put("x-eset-app-trace-id", deviceInfo.getTraceId());

        return headers;
    }

    private static String deviceName() {
        // Produces "<manufacturer> <model>" from the Build constants, joined by one space.
        return String.format(
                "%s %s",
                android.os.Build.MANUFACTURER,
                android.os.Build.MODEL
        );
    }


    public static HashMap deviceHeaders(DeviceIdentifiers deviceInfo) {
        HashMap<String, String> headers = new HashMap();

        headers.put("x-eset-app-device-hwid", deviceInfo.getHardwareId());
        headers.put("x-eset-app-device-name", deviceName());
        headers.putAll(traceHeaders(deviceInfo));

        return headers;
    }

    public static HashMap phoneAppHeaders(DeviceIdentifiers deviceInfo) {
        HashMap<String, String> headers = new HashMap();

        headers.put("x-eset-app-device-hwid", deviceInfo.getHardwareId());
        headers.put("x-eset-app-device-name", deviceName());
        headers.put("x-eset-app-device-type", "phone");
        headers.put("x-eset-app-id", "com.example.homeapp");
        // Merged last, so a duplicate key would take the trace value; the key sets here do not
        // overlap.
        headers.putAll(traceHeaders(deviceInfo));

        return headers;
    }

}
