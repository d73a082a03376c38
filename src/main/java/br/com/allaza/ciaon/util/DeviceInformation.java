package br.com.allaza.ciaon.util;

import android.os.Build;

/**
 * Exposes the SDK level and model of the running device.
 */
public class DeviceInformation {

    /**
     * @return int version Android
     */
    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * @return device model
     */
    public static String getAndroidModel() {
        return Build.MODEL;
    }
}
