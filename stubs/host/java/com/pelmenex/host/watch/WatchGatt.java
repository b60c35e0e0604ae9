/*
 * Stands in for the phone's GATT connection to a watch (android.bluetooth.BluetoothGatt under
 * Robolectric): what the app does on a connection to a Watch's address (discover its services,
 * turn notifications on, write, disconnect, close) goes to that Watch, which answers through the
 * app's own BluetoothGattCallback. Connections to other addresses behave as Robolectric's
 * ShadowBluetoothGatt. Registered for every test in robolectric.properties.
 */
package com.pelmenex.host.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

@Implements(BluetoothGatt.class)
public class WatchGatt extends ShadowBluetoothGatt {

    @RealObject
    private BluetoothGatt gatt;

    private Watch watch() {
        return Watch.at(gatt.getDevice().getAddress());
    }

    @Implementation
    @Override
    protected boolean discoverServices() {
        Watch watch = watch();
        if (watch == null) {
            return super.discoverServices();
        }
        watch.post(super::discoverServices);
        return true;
    }

    @Implementation
    @Override
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        return watch() != null || super.setCharacteristicNotification(characteristic, enable);
    }

    @Implementation
    @Override
    protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        Watch watch = watch();
        if (watch == null) {
            return super.writeDescriptor(descriptor);
        }
        watch.post(() -> getGattCallback().onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS));
        return true;
    }

    @Implementation
    @Override
    protected int writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
        descriptor.setValue(value);
        return writeDescriptor(descriptor) ? BluetoothStatusCodes.SUCCESS : BluetoothStatusCodes.ERROR_UNKNOWN;
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        Watch watch = watch();
        if (watch == null) {
            return super.writeCharacteristic(characteristic);
        }
        byte[] value = characteristic.getValue();
        watch.post(() -> {
            getGattCallback().onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
            watch.received(value);
        });
        return true;
    }

    @Implementation
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        characteristic.setValue(value);
        return writeCharacteristic(characteristic) ? BluetoothStatusCodes.SUCCESS : BluetoothStatusCodes.ERROR_UNKNOWN;
    }

    @Implementation
    @Override
    protected void disconnect() {
        Watch watch = watch();
        if (watch != null) {
            watch.appDisconnected(gatt);
        }
        super.disconnect();
    }

    @Implementation
    @Override
    protected void close() {
        Watch watch = watch();
        if (watch != null) {
            watch.appDisconnected(gatt);
        }
        super.close();
    }
}
