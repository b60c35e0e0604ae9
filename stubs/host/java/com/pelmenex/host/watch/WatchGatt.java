/*
 * Stands in for the phone's GATT connection to a watch or the earphone
 * (android.bluetooth.BluetoothGatt under Robolectric): what the app does on a connection to the
 * address of a Watch or an Earphone (discover its services, turn notifications on, write,
 * disconnect, close) goes to that device, which answers through the app's own
 * BluetoothGattCallback. Connections to other addresses behave as Robolectric's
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

    private GattDevice device() {
        return GattDevice.at(gatt.getDevice().getAddress());
    }

    @Implementation
    @Override
    protected boolean discoverServices() {
        GattDevice device = device();
        if (device == null) {
            return super.discoverServices();
        }
        device.post(super::discoverServices);
        return true;
    }

    @Implementation
    @Override
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        return device() != null || super.setCharacteristicNotification(characteristic, enable);
    }

    @Implementation
    @Override
    protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        GattDevice device = device();
        if (device == null) {
            return super.writeDescriptor(descriptor);
        }
        device.post(() -> getGattCallback().onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS));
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
        GattDevice device = device();
        if (device == null) {
            return super.writeCharacteristic(characteristic);
        }
        byte[] value = characteristic.getValue();
        device.post(() -> {
            getGattCallback().onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
            device.received(value);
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
        GattDevice device = device();
        if (device != null) {
            device.appDisconnected(gatt);
        }
        super.disconnect();
    }

    @Implementation
    @Override
    protected void close() {
        GattDevice device = device();
        if (device != null) {
            device.appDisconnected(gatt);
        }
        super.close();
    }
}
