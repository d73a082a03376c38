/*
 * Plays the belt in memory: a measurement goes out only when a caller invokes beat, never on a
 * timer, and the app's callback then runs at once on that caller's thread, not on a Binder thread
 * as Android's Bluetooth stack does.
 */
package stubs.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for a Bluetooth heart-rate belt (chest strap), the device the CiaBeat workout reads.
 * No device is rebuilt here: this is the belt's side of the standard Heart Rate profile only. It
 * has a name and an address, advertises the Heart Rate service (0x180D), exposes it with its Heart
 * Rate Measurement characteristic (0x2A37, notify) and that characteristic's Client Characteristic
 * Configuration descriptor (0x2902), and sends one measurement per {@link #beat}: a flags byte,
 * then the bpm as 8 bits, or as 16 bits little-endian when it does not fit in 8. Like a real belt
 * it sends nothing until the app has written ENABLE_NOTIFICATION_VALUE to that descriptor.
 *
 * <p>The Bluetooth host (adapter, scan, GATT connection) is Robolectric's shadows: whoever drives
 * the belt (a test) hands it the connection the app opened and that connection's callback.
 */
public final class HeartRateBelt {
    public static final UUID HEART_RATE_SERVICE = uuid16(0x180D);
    public static final UUID HEART_RATE_MEASUREMENT = uuid16(0x2A37);
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = uuid16(0x2902);

    private final String name;
    private final String address;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic measurement;

    public HeartRateBelt(String name, String address) {
        this.name = name;
        this.address = address;
        service = new BluetoothGattService(HEART_RATE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        measurement = new BluetoothGattCharacteristic(HEART_RATE_MEASUREMENT,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        measurement.addDescriptor(new BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
    }

    public String name() { return name; }

    public String address() { return address; }

    /** The GATT service the belt exposes once connected. */
    public BluetoothGattService service() { return service; }

    /** The advertising data: flags, the 16-bit service list (Heart Rate) and the complete name. */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2); out.write(0x01); out.write(0x06);
        out.write(3); out.write(0x03); out.write(0x0D); out.write(0x18);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        // Nothing caps this at a legacy advertisement's 31 bytes: it is 9 bytes plus the name's
        // UTF-8 length, so it passes 31 once the name passes 22.
        out.write(n.length + 1); out.write(0x09); out.write(n, 0, n.length);
        return out.toByteArray();
    }

    /** True once the app has asked for notifications on the measurement characteristic. */
    @SuppressWarnings("deprecation")
    public boolean notifying() {
        byte[] v = measurement.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG).getValue();
        return v != null && Arrays.equals(v, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    /** One Heart Rate Measurement value for bpm (flags bit 0 set for the 16-bit format). */
    public static byte[] measurement(int bpm) {
        if (bpm <= 0xFF) return new byte[]{0x00, (byte) bpm};
        return new byte[]{0x01, (byte) (bpm & 0xFF), (byte) ((bpm >> 8) & 0xFF)};
    }

    /**
     * Sends one measurement to the app over its connection, as the Bluetooth stack delivers a
     * notification. Returns false, sending nothing, while notifications are off.
     */
    @SuppressWarnings("deprecation")
    public boolean beat(BluetoothGatt gatt, BluetoothGattCallback callback, int bpm) {
        if (!notifying()) return false;
        byte[] value = measurement(bpm);
        measurement.setValue(value);
        callback.onCharacteristicChanged(gatt, measurement, value);
        return true;
    }

    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }
}
