package com.pelmenex.ble_module.proto.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.pelmenex.ble_module.pelmenex.bean.WristBand;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.BluetoothUtils;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.data_link.blestat.BleEventPublisher;
import com.pelmenex.lib_common.log.L;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * The GATT link to a watch, shared by the four SDK families: connect, find the family's service,
 * turn its notifications on, write one frame at a time (the next once the watch took the last),
 * put notified chunks back together into frames and hand each checked frame on, and reconnect
 * after a lost link. A family says how its frames start, how long they are and how they are
 * checked; BleNewService turns the link's events into the family's broadcasts.
 */
public abstract class WatchBle extends ProtoAbsBle {

    /** A connection attempt that got no answer in this time is given up. */
    private static final long CONNECT_TIMEOUT = 30_000;
    /** Wait before a reconnect after a lost link. */
    private static final long RECONNECT_DELAY = 5_000;
    /** Reconnects after a lost link before the link gives up (until clearConnectTimes). */
    private static final int MAX_CONNECT_TIMES = 10;

    protected BleNewService mService;
    /**
     * Reconnects after a lost link only while this holds; setNeedReconnect(false) turns them off.
     */
    private boolean mNeedReconnect = true;
    /**
     * Attempts since the last link came up: connect adds one, onDescriptorWrite zeroes it.
     */
    private int mConnectTimes;
    private final ArrayDeque<byte[]> mWriteQueue = new ArrayDeque<>();
    /**
     * True from handing a frame to GATT until onCharacteristicWrite or a refused write; guarded by
     * mWriteQueue.
     */
    private boolean mWriting;
    /**
     * Notified bytes that do not yet make a whole frame; emptied on close and when a byte starts
     * no frame.
     */
    private byte[] mBuffer = new byte[0];

    /**
     * Runs when connect got no state change within CONNECT_TIMEOUT; handled as a lost link, so
     * reconnects may follow.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            L.file(familyName() + " no answer to connect", 4);
            if (mService != null) {
                mService.bleNoCallback(deviceType());
            }
            linkLost(mWristBand == null ? null : mWristBand.getDev_addr());
        }
    };

    private final Runnable mReconnect = new Runnable() {
        @Override
        public void run() {
            // Skipped when the device was unbound or a link came up or started in the meantime.
            if (mWristBand != null && !isConnected() && !isConnecting()) {
                connect(mWristBand);
            }
        }
    };

    protected WatchBle(BleNewService service) {
        super(service);
        mService = service;
    }

    /** The device type BleNewService reports this family's events under. */
    public abstract int deviceType();

    protected abstract UUID serviceUuid();

    protected abstract UUID writeUuid();

    protected abstract UUID notifyUuid();

    /**
     * The whole length of the frame the buffer starts with; 0 when too few bytes have come to
     * tell, -1 when the buffer does not start a frame of this family.
     */
    protected abstract int frameLength(byte[] buffer);

    /** Whether a complete frame's check value matches its content. */
    protected abstract boolean checkFrame(byte[] frame);

    /** Hands a checked frame from the watch on; by default as BleNewService's changed event. */
    protected void onFrame(byte[] frame) {
        // Reported under the linked device's address, not the GATT's.
        mService.bleCharacteristicChanged(deviceType(), mWristBand.getDev_addr(), notifyUuid().toString(), frame);
    }

    /** Tells the app the link to the device is gone. */
    protected void reportDisconnected(String address) {
        mService.bleGattDisConnected(address, deviceType());
    }

    private String familyName() {
        return getClass().getSimpleName();
    }

    private Context context() {
        return mService.getApplicationContext();
    }

    @Override
    public void setNeedReconnect(boolean needReconnect) {
        mNeedReconnect = needReconnect;
    }

    /** Starts the count of reconnects anew, so a link that gave up tries again. */
    public void clearConnectTimes() {
        mConnectTimes = 0;
    }

    /** The linked (or last linked) device. */
    public WristBand getWristBand() {
        return mWristBand;
    }

    @Override
    public synchronized boolean connect(WristBand band) {
        // Refused while connecting or connected, so one attempt runs at a time.
        if (band == null || isConnecting() || isConnected()) {
            return false;
        }
        // With Bluetooth off the app is told and the attempt is not counted.
        if (!BluetoothUtils.isEnabledBluetooth(context())) {
            mService.bleNoBtAdapter(deviceType());
            return false;
        }
        // A connect made by hand replaces a pending reconnect.
        mHandler.removeCallbacks(mReconnect);
        mWristBand = band;
        mIsConnecting = true;
        // Counted before it succeeds; linkLost compares the count with MAX_CONNECT_TIMES.
        mConnectTimes++;
        mService.bleStartConnect(deviceType());
        L.file(familyName() + " connect " + band, 4);
        // A GATT left for this address is closed first, so it does not linger beside the new one.
        BluetoothGatt old = mBluetoothGatts.remove(band.getDev_addr());
        if (old != null) {
            old.close();
        }
        BluetoothDevice device = mBtAdapter.getRemoteDevice(band.getDev_addr());
        BluetoothGatt gatt;
        try {
            // autoConnect false makes one direct attempt; the LE transport keeps dual-mode devices
            // from taking a classic connection.
            gatt = device.connectGatt(context(), false, mCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            L.file(familyName() + " connect refused: " + e, 4);
            // No linkLost here: the attempt stays counted and no reconnect is scheduled.
            mIsConnecting = false;
            return false;
        }
        if (gatt == null) {
            // As above: counted, no reconnect scheduled.
            mIsConnecting = false;
            return false;
        }
        mBluetoothGatts.put(band.getDev_addr(), gatt);
        // Cancelled by the first state change or by close.
        mHandler.postDelayed(mTimeout, CONNECT_TIMEOUT);
        return true;
    }

    @Override
    public boolean discoverServices(String address) {
        BluetoothGatt gatt = mBluetoothGatts.get(address);
        return gatt != null && gatt.discoverServices();
    }

    /**
     * Drops the link to the device; with needClose the GATT connection is closed too. A link that
     * was up or coming up is reported as lost.
     */
    @Override
    public synchronized void disconnect(String address, boolean needClose) {
        // Read before close clears both flags.
        boolean wasLinked = mIsConnected || mIsConnecting;
        close(address, needClose);
        if (wasLinked) {
            reportDisconnected(address);
        }
    }

    private void close(String address, boolean needClose) {
        mHandler.removeCallbacks(mTimeout);
        mIsConnecting = false;
        mIsConnected = false;
        clearWrites();
        // Without needClose the GATT stays in the map, and the next connect closes it.
        BluetoothGatt gatt = needClose ? mBluetoothGatts.remove(address) : mBluetoothGatts.get(address);
        if (gatt != null) {
            gatt.disconnect();
            if (needClose) {
                // The cache is dropped before close, so the next connection discovers the services
                // anew.
                refreshDeviceCache(gatt);
                gatt.close();
            }
        }
    }

    /** Drops the link and forgets the device, so nothing reconnects to it. */
    @Override
    public void unbindDevice() {
        // With mWristBand null, neither mReconnect nor linkLost schedules another attempt.
        mHandler.removeCallbacks(mReconnect);
        if (mWristBand != null) {
            // close, not disconnect: unbinding reports no lost link.
            close(mWristBand.getDev_addr(), true);
        }
        mWristBand = null;
    }

    /**
     * Queues a frame for the watch; frames go out one at a time. False when there is no link to
     * write to.
     */
    public boolean writeData(byte[] frame) {
        // Frames are refused, not queued, until the notifications are on.
        if (!isConnected() || frame == null || frame.length == 0) {
            return false;
        }
        // Locked, as callers and GATT callbacks can run on different threads.
        synchronized (mWriteQueue) {
            mWriteQueue.add(frame);
        }
        writeNext();
        return true;
    }

    private void writeNext() {
        byte[] frame;
        synchronized (mWriteQueue) {
            // Only one write is outstanding at a time; Android GATT handles one operation at a
            // time.
            if (mWriting || mWriteQueue.isEmpty()) {
                return;
            }
            frame = mWriteQueue.poll();
            mWriting = true;
        }
        BluetoothGatt gatt = mWristBand == null ? null : mBluetoothGatts.get(mWristBand.getDev_addr());
        BluetoothGattCharacteristic characteristic = getCharacteristic(writeUuid());
        boolean sent = false;
        if (gatt != null && characteristic != null) {
            // A write with response, so onCharacteristicWrite tells when the next frame may go.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(frame);
            try {
                sent = gatt.writeCharacteristic(characteristic);
            } catch (SecurityException e) {
                L.file(familyName() + " write refused: " + e, 4);
            }
        }
        // Logged whether or not the write was accepted.
        ProtoUtils.writeLog(frame, 1);
        // A refused frame is dropped, not retried, and the next one goes out.
        if (!sent) {
            L.file(familyName() + " write failed " + Util.bytesToString(frame), 4);
            synchronized (mWriteQueue) {
                mWriting = false;
            }
            writeNext();
        }
    }

    private void clearWrites() {
        synchronized (mWriteQueue) {
            mWriteQueue.clear();
            mWriting = false;
        }
        // Partial bytes belong to the old link and must not be joined to the new one's.
        mBuffer = new byte[0];
    }

    /** The link is gone: tidy up, tell the app and, while wanted, try again later. */
    private void linkLost(String address) {
        // Read before close clears it: a link that never came up counts as a failed connect.
        boolean wasConnected = mIsConnected;
        close(address, true);
        reportDisconnected(address);
        if (!wasConnected) {
            BleEventPublisher.getInstance(context()).uploadConnFailEvent(deviceType(), mConnectTimes);
        }
        // Attempts 1 to 9 that fail each schedule another after RECONNECT_DELAY; the tenth does
        // not.
        if (mNeedReconnect && mWristBand != null && mConnectTimes < MAX_CONNECT_TIMES) {
            mHandler.removeCallbacks(mReconnect);
            mHandler.postDelayed(mReconnect, RECONNECT_DELAY);
        }
    }

    /** Adds notified bytes to the buffer and hands on each complete, checked frame. */
    private void received(byte[] value) {
        mBuffer = Util.concat(mBuffer, value);
        while (mBuffer.length > 0) {
            int length = frameLength(mBuffer);
            // A byte that starts no frame drops the whole buffer, any frames behind it included.
            if (length < 0) {
                L.file(familyName() + " dropped " + Util.bytesToString(mBuffer), 4);
                mBuffer = new byte[0];
                return;
            }
            // Incomplete: the bytes wait for the next notification.
            if (length == 0 || mBuffer.length < length) {
                return;
            }
            // E.g. a 30-byte buffer starting with a 24-byte frame leaves 6 bytes for the next
            // pass.
            byte[] frame = Arrays.copyOfRange(mBuffer, 0, length);
            mBuffer = Arrays.copyOfRange(mBuffer, length, mBuffer.length);
            ProtoUtils.writeLog(frame, 2);
            // A frame with a bad check is dropped, but the bytes after it are still parsed.
            if (checkFrame(frame)) {
                onFrame(frame);
            } else {
                L.file(familyName() + " bad check " + Util.bytesToString(frame), 4);
            }
        }
    }

    private final BluetoothGattCallback mCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            // Any state change answers the connect, so the timeout stops.
            mHandler.removeCallbacks(mTimeout);
            L.file(familyName() + " state " + address + " status " + status + " newState " + newState, 4);
            // 133 is reported on its own, then handled like any other failure below.
            if (status == 133) {
                mService.bleConnectError133(address, deviceType());
            }
            // A disconnect or any error status ends the link; linkLost may reconnect.
            if (status != BluetoothGatt.GATT_SUCCESS || newState != BluetoothProfile.STATE_CONNECTED) {
                linkLost(address);
                return;
            }
            mService.bleGattConnected(gatt.getDevice(), deviceType());
            // The link is not up yet: mIsConnecting stays true until the notifications are on.
            if (!gatt.discoverServices()) {
                linkLost(address);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            // A failed discovery and a missing family service are both reported as not supported.
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(serviceUuid()) : null;
            if (service == null) {
                mService.bleNotSupported(deviceType());
                linkLost(address);
                return;
            }
            mService.bleServiceDiscovered(status, address, service.getUuid(), deviceType());
            // Only the family's service is kept, so getCharacteristic searches just its
            // characteristics.
            characteristics = new ArrayList<>(service.getCharacteristics());
            BluetoothGattCharacteristic notify = getCharacteristic(notifyUuid());
            BluetoothGattDescriptor cccd = notify == null ? null : notify.getDescriptor(Constants.CCCD);
            // The notify characteristic with its CCCD and the write characteristic are all
            // required.
            if (cccd == null || getCharacteristic(writeUuid()) == null || !gatt.setCharacteristicNotification(notify, true)) {
                mService.bleNotSupported(deviceType());
                linkLost(address);
                return;
            }
            // setCharacteristicNotification changes only the phone side; this write asks the watch
            // to notify.
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!gatt.writeDescriptor(cccd)) {
                linkLost(address);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            String address = gatt.getDevice().getAddress();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                linkLost(address);
                return;
            }
            // Notifications are on: the link is up and the watch can be written to.
            mIsConnected = true;
            mIsConnecting = false;
            mConnectTimes = 0;
            mService.bleCharacteristicNotification(address, writeUuid(), false, deviceType());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Reported whatever the status; a failed write still frees the next frame.
            mService.bleCharacteristicWrite(deviceType(), gatt.getDevice().getAddress(),
                    characteristic.getUuid().toString(), status, characteristic.getValue());
            synchronized (mWriteQueue) {
                mWriting = false;
            }
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Only the notify characteristic feeds the frame buffer.
            if (notifyUuid().equals(characteristic.getUuid())) {
                received(characteristic.getValue());
            }
        }
    };
}
