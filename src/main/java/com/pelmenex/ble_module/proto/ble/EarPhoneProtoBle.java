/*
 * Keeps one BLE GATT link to a single earphone device and reports every step to a BleNewService,
 * passing the same value 5 on each service call. connect(WristBand) posts mConnectRunnable, which
 * calls connect(String); connectGatt then opens the link, and mGattCallback moves it on:
 * connection state, then service discovery, then searchCharacteristicByUUid enabling
 * notifications. Framed notify packets are reassembled and CRC-checked in onCharacteristicChanged,
 * and writes go through writeCharacteristicNewAPI. The connection flags, mWristBand, the
 * characteristics list and the address-keyed mBluetoothGatts map are shared by all these paths.
 * Timeouts and retries are Runnables on the inherited mHandler, and waitFor/notifyMyAll pair on
 * mLock.
 */
package com.pelmenex.ble_module.proto.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.ble_module.pelmenex.bean.WristBand;
import com.pelmenex.ble_module.pelmenex.utils.ThreadUtils;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.utils.BluetoothUtils;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.data_link.blestat.BleEventPublisher;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.log.L;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class EarPhoneProtoBle extends ProtoAbsBle {

    private static final String TAG = "ProtoBle";
    private static EarPhoneProtoBle protoBle;

    private int type = 0;
    private BleNewService mService;
    /**
     * Counts connect attempts. connect(String) and mReconnectRunnable both raise it,
     * mReconnectRunnable and its error path reset it, and it drops back to 0 once the write
     * characteristic is found.
     */
    private int mConnectTime;
    /**
     * Failed writeCharacteristic calls since the last connect(String); reaching 10 forces a
     * disconnect.
     */
    private int mWriteErrorCount;
    /**
     * True from disconnect(String, boolean) until its delayed close has run; while set,
     * connect(WristBand) delays its connect.
     */
    private boolean mIsDisconnecting;
    /**
     * Read only by reconnect(); when false, a lost or failed link is not retried and mWristBand is
     * cleared.
     */
    private boolean isNeedReconnect;

    /**
     * Returns null until getInstance(BleNewService) has created the instance.
     */
    public static EarPhoneProtoBle getInstance() {
        return protoBle;
    }

    /**
     * Only the first call builds the instance; the service passed on later calls is ignored.
     */
    public static EarPhoneProtoBle getInstance(BleNewService service) {
        if (protoBle == null) {
            synchronized (EarPhoneProtoBle.class) {
                if (protoBle == null) {
                    protoBle = new EarPhoneProtoBle(service);
                }
            }
        }
        return protoBle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The map of open GATT objects is keyed by device address and is created fresh per instance.
     */
    private EarPhoneProtoBle(BleNewService service) {
        super(service);
        protoBle = this;
        mService = service;
        mBluetoothGatts = new HashMap<>();
    }

    @Override
    public void setNeedReconnect(boolean needReconnect) {
        isNeedReconnect = needReconnect;
    }

    /**
     * Any exception while connecting, such as mWristBand having been cleared by reconnect() before
     * this runs, resets the connecting flag and the attempt counter instead of leaving the state
     * stuck.
     */
    private Runnable mConnectRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                AwLog.i("Orin", " connect(mWristBand.getAddress());");
                connect(mWristBand.getDev_addr());
            } catch (Exception e) {
                L.file("connect error : " + e.toString(), 4);
                mIsConnecting = false;
                mConnectTime = 0;
            }
        }
    };

    /**
     * Armed for 60 s by connect(String) and removed by onConnectionStateChange, so it only runs
     * when the system never reported a connection result; it then tears down the link and goes
     * through the normal retry path.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            mIsConnecting = false;
            disconnect();
            L.file("没有收到系统onConnectionStateChange回调", 4);
            mService.bleNoCallback(5);
            reconnect();
        }
    };

    /**
     * Sets mIsConnecting before any check, so a concurrent connect(WristBand) is rejected at once.
     * If the stored band has another address (compared ignoring case), a new WristBand is built
     * that keeps the old name. Returns false when Bluetooth is off or no GATT could be created; in
     * the null-GATT case mIsConnecting stays true and the 60 s timeout stays armed, which later
     * clears it and retries.
     */
    public boolean connect(String address) {
        mIsConnecting = true;
        if (mWristBand == null || !address.equalsIgnoreCase(mWristBand.getDev_addr())) {
            mWristBand = new WristBand(mWristBand == null ? null : mWristBand.getDev_name(), address);
        }
        if (!BluetoothUtils.isEnabledBluetooth(mService)) {
            L.file("蓝牙不可用", 4);
            mIsConnecting = false;
            return false;
        }
        mService.bleStartConnect(5);

        // For one device brand only, a running scan is stopped before the GATT connect starts.
        if (Util.getBrand().equalsIgnoreCase("oppo")) {
            stopScan();
        }
        mConnectTime++;
        mWriteErrorCount = 0;
        AwLog.i("Orin","connect threadId = "+Thread.currentThread().getId()
                +"   name:"+Thread.currentThread().getName()+"  +++ CONNECT 设备:   address : "+address);
        L.file("connect threadId = "+Thread.currentThread().getId()
                +"   name:"+Thread.currentThread().getName()+"  +++ CONNECT 设备:   address : "+address, 4);

        // Remove before posting, so repeated connects never leave two timeouts pending.
        mHandler.removeCallbacks(mTimeoutRunnable);
        mHandler.postDelayed(mTimeoutRunnable, 60000);

        BluetoothDevice device = mBtAdapter.getRemoteDevice(address);
        BluetoothGatt gatt = connectGatt(device);
        if (gatt == null) {
            L.file("gatt = null", 4);
            mBluetoothGatts.remove(address);
            return false;
        } else {
            L.file("gatt != null", 4);
            mBluetoothGatts.put(address, gatt);
            L.file("licl"+String.valueOf(mBluetoothGatts.get(address)), 4);
        }
        return true;
    }

    /**
     * Always returns false; the connection result arrives only through the service callbacks.
     * Calls made while connecting or connected are ignored, and pending connect and reconnect
     * runnables are cancelled so only one attempt is queued. A null band is stored but starts
     * nothing.
     */
    @Override
    public boolean connect(WristBand band) {
        L.file("mIsConnecting : " + mIsConnecting + "  mIsConnected : " + mIsConnected + " mWristBand" + mWristBand, 4);
        L.file(this.toString()+" thread: "+(Thread.currentThread().getId()), 4);
        AwLog.i("Orin","mIsConnecting : " + mIsConnecting + "  mIsConnected : " + mIsConnected + " mWristBand" + mWristBand);
        if (isConnecting() || isConnected()) {
            return false;
        } else {
            mHandler.removeCallbacks(mReconnectRunnable);
            mHandler.removeCallbacks(mConnectRunnable);
            this.mWristBand = band;
            if (this.mWristBand != null) {
                // The 1500 ms delay exceeds the 1000 ms after which disconnect(String, boolean)
                // closes the old GATT and clears mIsDisconnecting.
                if (mIsDisconnecting) {//still disconnecting, connect after a delay
                    L.file("延迟2.5s进行连接", 4);
                    mHandler.postDelayed(mConnectRunnable, 1500);
                } else {
                    mHandler.post(mConnectRunnable);
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when no band is stored; otherwise disconnects and closes that band's GATT.
     */
    public void disconnect() {
        if (mWristBand != null) {
            disconnect(mWristBand.getDev_addr(), true);
        }
    }

    private void reconnect() {
        // When reconnecting is not wanted, mWristBand is cleared. After that, writes return early
        // until the next connect.
        if (!this.isNeedReconnect) {
            mWristBand = null;
            return;
        }
        AwLog.i("Orin","---------------reconnect()");
        // A scan starts at once, and 13 s later mReconnectRunnable tries to connect again.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startScan(false);
            }
        });
        mHandler.removeCallbacks(mReconnectRunnable);
        mHandler.postDelayed(mReconnectRunnable, 13000);
    }

    /**
     * Because connect(String) also raises mConnectTime, each retry counts twice. From 0: the first
     * connect makes it 1; after a failure this runnable makes it 2 and the connect makes it 3;
     * after the next failure 3 is not below 3, so the counter resets and no further retry is made.
     */
    private Runnable mReconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (mConnectTime < 3) {
                L.file("reconnect times : " + mConnectTime, 4);
                mConnectTime++;
                connect(mWristBand);
            } else {
                mConnectTime = 0;
            }
        }
    };

    /**
     * Picks the connectGatt overload by SDK level. From API 23 the transport argument 2
     * (BluetoothDevice.TRANSPORT_LE) is passed directly. On API 21 and 22 the same four-argument
     * method is reached by reflection, and any reflection failure falls back to the three-argument
     * call used below API 21.
     */
    private BluetoothGatt connectGatt(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT < 21) {
            return device.connectGatt(mService, false, mGattCallback);
        } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            try {
                Class<BluetoothDevice> btDeviceInstance = BluetoothDevice.class;
                Method btDeviceMethod = btDeviceInstance.getMethod("connectGatt", Context.class, boolean.class, BluetoothGattCallback.class, int.class);
                return (BluetoothGatt) btDeviceMethod.invoke(device, mService, false, mGattCallback, 2);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return device.connectGatt(mService, false, mGattCallback);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return device.connectGatt(mService, false, mGattCallback);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return device.connectGatt(mService, false, mGattCallback);
            } catch (Exception e) {
                return device.connectGatt(mService, false, mGattCallback);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            return device.connectGatt(mService, false, mGattCallback, 2);
        }
        return device.connectGatt(mService, false, mGattCallback);
    }

    /**
     * Posted for 60 s once discoverServices() has been accepted; onServicesDiscovered and
     * onConnectionStateChange cancel it, so it only runs when discovery never answers.
     */
    private ThreadUtils.TimeTask mDiscoverServiceTimeoutRunnable = new ThreadUtils.TimeTask() {
        @Override
        protected void task() {
            L.file("discoverService timeout", 4);
            disconnect();
        }
    };

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // A field of the callback object rather than a local, so its value carries over between
        // discoveries.
        boolean isNotDisConnect;

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            // Any discovery result, failed or not, ends the discovery timeout.
            ThreadUtils.cancel(mDiscoverServiceTimeoutRunnable);
            L.file("address " + address + " status " + status, 4);
            // A failed discovery closes the GATT at once through disconnect(String), clears the
            // connection flags and reconnects.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                disconnect(address);
                mIsConnecting = false;
                mIsConnected = false;
                reconnect();
                return;
            }
            mIsConnecting = false;

            // disconnect(String, boolean) sets this list to null, so it is either cleared or
            // created anew before filling.
            if (characteristics != null && characteristics.size() > 0) {
                characteristics.clear();
            } else {
                characteristics = new ArrayList<>();
            }
            // Only characteristics of the two listed services are kept; each match is reported to
            // the service before its characteristics are added.
            for (BluetoothGattService service : gatt.getServices()) {
                //pb
                if (service.getUuid().equals(Constants.SportVoicePbUuid.BAND_SERVICE_MAIN_UUID)) {
                    isNotDisConnect = true;
                    AwLog.i("Orin","====sdk-type-protobuf===" + service.getUuid());
                    L.file("====sdk-type-protobuf===" + service.getUuid(), 4);
                    mService.bleServiceDiscovered(status, address, service.getUuid(), 5);
                    characteristics.addAll(service.getCharacteristics());
                }
                //heart
                if (service.getUuid().equals(Constants.SportVoiceHeartUuid.BAND_SERVICE_MAIN_UUID)) {
                    isNotDisConnect = true;
                    AwLog.i("Orin","====sdk-type-protobuf===" + service.getUuid());
                    L.file("====sdk-type-protobuf===" + service.getUuid(), 4);
                    mService.bleServiceDiscovered(status, address, service.getUuid(), 5);
                    characteristics.addAll(service.getCharacteristics());
                }
            }
            // Without either service the link is dropped; with one, the notify and write
            // characteristics are set up.
            if (!isNotDisConnect) {
                disconnect();
            }else{
                searchCharacteristicByUUid();
            }

        }

        // Reassembly state kept across notifications: the payload length from the last header, the
        // bytes gathered so far, and whether that frame finished in a single packet.
        boolean isDataOver = false;
        int length = 0;
        byte[] newByte = new byte[0];

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            AwLog.i("Orin","onCharacteristicChanged: " + Util.bytesToString(characteristic.getValue()) + "--" + characteristic.getUuid().toString());
            // Frames on this characteristic have an 8-byte header: bytes 2-3 hold the payload
            // length low byte first, bytes 4-5 hold the CRC16 of everything after byte 8, also low
            // byte first.
            if (Constants.ProtoBufUUID.BAND_CHARACT_NOTIFY_UUID.equals(characteristic.getUuid())) {
                byte[] bytes = characteristic.getValue();
                // packet header "DT" carries the payload length in bytes 2-3
                if (bytes == null) {
                    return;
                }
                if (bytes.length >= 4 && bytes[0] == 68 && bytes[1] == 84) {
                    // Example: bytes[2]=0x10 and bytes[3]=0x01 give 0x0110 = 272.
                    length = (bytes[2]&0xFF)|((bytes[3]&0xFF)<<8);
                    AwLog.i("Orin","length:" + length);
                    // The whole payload fits in this packet. Example: length 12 and a 20-byte
                    // packet give 20-8 = 12 >= 12. The CRC then covers every byte from offset 8 to
                    // the end.
                    if((bytes.length-8)>=length){
                        isDataOver = true;
                        newByte = Arrays.copyOfRange(bytes, 0, bytes.length);
                        AwLog.i("Orin","不用拆分---" + Util.bytesToString(newByte,false));
                        //CRC16_modem
                        int crc16 = Util.crc16Modem(Arrays.copyOfRange(bytes,8,bytes.length));
                        byte b1 = (byte) ((crc16 & 0xFF00) >> 8);
                        byte b2 = (byte) (crc16 & 0xFF);
                        AwLog.i("Orin",String.format("%02d",b1)+"---"+String.format("%02d",b2));
                        // b1 is the CRC's high byte and b2 its low byte. For CRC 0x1234, bytes[5]
                        // must be 0x12 and bytes[4] 0x34. Only a match is logged; a mismatch drops
                        // the frame silently.
                        if(b1==newByte[5]&&b2==newByte[4]){
                            AwLog.i("Orin","校验成功");
                            writeLog(newByte,2);
                        }
                        newByte = new byte[0];
                    }else{
                        // First packet of a longer frame: keep it and wait for continuation
                        // packets.
                        isDataOver = false;
                        newByte = Arrays.copyOfRange(bytes, 0, bytes.length);
                    }

                }else if(!isDataOver){
                    AwLog.i("Orin",newByte.length+"");
                    newByte = Util.concat(newByte, bytes);
                    if((newByte.length-8)==length){
                        AwLog.i("Orin","拆分---" + Util.bytesToString(newByte,false));
                        //CRC16_Modem
                        int crc16 = Util.crc16Modem(Arrays.copyOfRange(newByte,8,newByte.length));
                        byte b1 = (byte) ((crc16 & 0xFF00) >> 8);
                        byte b2 = (byte) (crc16 & 0xFF);
                        AwLog.i("Orin",String.format("%02X",b1)+"---"+String.format("%02X",b2));
                        if(b1==newByte[5]&&b2==newByte[4]){
                            AwLog.i("Orin","校验成功");
                            writeLog(newByte,2);
                        }
                        newByte = new byte[0];
                    }

                }else{
                    // A packet without a header that arrives after a single-packet frame belongs
                    // to no frame and is discarded.
                    newByte = new byte[0];
                }


            } else if (Constants.SportVoiceHeartUuid.BAND_CHARACT_NOTIFY_UUID.equals(characteristic
                    .getUuid())) {
                AwLog.i("Orin","onCharacteristicChanged: " + Util.bytesToString(characteristic.getValue()));
                parseHeartData(characteristic.getUuid(), characteristic.getValue());
            } else if (Constants.SportVoicePbUuid.BAND_CHARACT_NOTIFY_UUID.equals(characteristic
                    .getUuid())) {
                // Values from the voice notify characteristic are forwarded unfiltered.
                parseEarPhoneData(characteristic.getUuid(), characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            AwLog.i("Orin","onCharacteristicWrite " + gatt.getDevice().getAddress() + " status " + status + " datas " + Util.bytesToString(characteristic.getValue()));
            // Only successful writes are reported; failed ones are just logged.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            mService.bleCharacteristicWrite(5, gatt.getDevice().getAddress(),
                    characteristic.getUuid().toString(), status, characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            AwLog.i("Orin","onCharacteristicRead: " + gatt.getDevice().getAddress() + " status " + status);
            // As with writes, only successful reads reach the service.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            mService.bleCharacteristicRead(gatt.getDevice().getAddress(),
                    characteristic.getUuid().toString(), status, characteristic.getValue(), 5);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            // Any state callback means the stack answered, so both the connect timeout and the
            // discovery timeout are cancelled first.
            mHandler.removeCallbacks(mTimeoutRunnable);
            ThreadUtils.cancel(mDiscoverServiceTimeoutRunnable);
            L.file("address " + address + " status " + status + " newState " + newState, 4);
            AwLog.i("Orin","========= i7b onConnectionStateChange============address " + address + " status " + status + " newState " + newState);
            // A non-success status is handled like a disconnect whatever newState says. Any thread
            // blocked in waitFor is woken, the GATT is closed after the usual delay, the service
            // is told, a retry is scheduled, and a connection-failure event is uploaded.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                notifyMyAll();
                mIsConnected = false;
                disconnect(address, true);
                mService.bleGattDisConnected(address, 5);
                reconnect();

                BleEventPublisher.getInstance(mService.getApplicationContext())
                        .uploadConnFailEvent(7, 1);

                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mIsConnected = true;
                mHandler.removeCallbacks(mReconnectRunnable);
                mService.bleGattConnected(gatt.getDevice(), 5);
                // Waits up to 2000 ms on mLock before discovering services; it returns early only
                // if notifyMyAll runs meanwhile.
                waitFor(2000);
                boolean flag = gatt.discoverServices();

                L.file("discoverServices : " + flag, 4);
                // Only an accepted discovery request arms the 60 s discovery timeout; a refused
                // one drops the link right away.
                if (flag) {
                    ThreadUtils.postDelay(mDiscoverServiceTimeoutRunnable, 60 * 1000);
                } else {
                    disconnect();
                }

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mIsConnected = false;
                notifyMyAll();
                mService.bleGattDisConnected(address, 5);
                disconnect(address, true);
                reconnect();
            }
        }
    };

    /**
     * Wakes any thread sleeping in waitFor.
     */
    private void notifyMyAll() {
        synchronized (mLock){
            mLock.notifyAll();
        }
    }

    /**
     * An interrupt is caught, so it just ends the wait early.
     */
    private void waitFor(long timeout) {
        synchronized (mLock){
            try {
                mLock.wait(timeout);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when no GATT is stored for the address; a refused discovery request also
     * disconnects and closes that GATT.
     */
    @Override
    public boolean discoverServices(String address) {
        BluetoothGatt gatt = mBluetoothGatts.get(address);
        if (gatt == null) {
            return false;
        }
        boolean flag = gatt.discoverServices();
        if (!flag) {
            disconnect(address, true);
        }
        return flag;
    }

    /**
     * Clears both connection flags and the characteristic list before touching the GATT. If the
     * address has no stored GATT, or Bluetooth is off, the method returns with mIsDisconnecting
     * still true, so the next connect(WristBand) takes its delayed path.
     */
    @Override
    public void disconnect(final String address, boolean needClose) {
        L.file("---disconnect---"+needClose, 4);
        AwLog.i("Orin","---disconnect---"+needClose);
        mIsConnecting = false;
        mIsConnected = false;
        characteristics = null;
        mIsDisconnecting = true;//告诉蓝牙正在断开连接，需要延迟连接

        if (mBluetoothGatts.containsKey(address)) {
            if (!BluetoothUtils.isEnabledBluetooth(mService)) {
                return;
            }
            final BluetoothGatt gatt = mBluetoothGatts.get(address);
            if (gatt != null) {
                gatt.disconnect();

                AwLog.i("Orin","gatt disconnect");
                if (needClose) {
                    // The close runs 1000 ms after gatt.disconnect(), on mHandler. It refreshes
                    // the device cache first, then closes and removes the map entry, and only then
                    // clears mIsDisconnecting.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            L.file("gatt close", 4);
                            refreshDeviceCache(gatt);
                            gatt.close();
                            BluetoothGatt gatt1 = mBluetoothGatts.remove(address);
                            mIsDisconnecting = false;//告诉蓝牙断开连接完成
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Cancels queued connects and reconnects; the link is only torn down when a connect is still
     * in progress, so an established connection is left open. The connecting flag is cleared in
     * every case.
     */
    @Override
    public void unbindDevice() {
        mHandler.removeCallbacks(mReconnectRunnable);
        mHandler.removeCallbacks(mConnectRunnable);
        if (isConnecting()) {
            disconnect();
            mHandler.removeCallbacks(mTimeoutRunnable);
        }
        mIsConnecting = false;
    }

    /**
     * 立即关闭gatt蓝牙连接
     *
     * @param address mac地址
     */
    public synchronized void disconnect(String address) {
        // Unlike disconnect(String, boolean), the map entry is removed and closed at once and no
        // flags are changed; callers such as onServicesDiscovered reset the flags themselves.
        if (mBluetoothGatts.containsKey(address)) {
            BluetoothGatt gatt = mBluetoothGatts.remove(address);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                Log.e(TAG, "执行到了设备断开的指令");
            }
        }
    }

    /**
     * Needs mWristBand to be set. A failed notification setup is tried once more, and the
     * characteristic is reported either way. Finding the write characteristic counts as a finished
     * connection and resets the attempt counter.
     */
    private void searchCharacteristicByUUid() {
        boolean flag = false;
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            AwLog.i("Orin","searchCharacteristicByUUid---"+characteristic.getUuid().toString());
            if (Constants.SportVoicePbUuid.BAND_CHARACT_NOTIFY_UUID.equals(characteristic.getUuid())) {
                flag = setCharacteristicNotification(characteristic, true);
                if (flag) {
                    AwLog.i("Orin","success");
                } else {
                    flag = setCharacteristicNotification(characteristic, true);
                    AwLog.i("Orin","failed");
                }
                // The notify characteristic is reported with false and the write characteristic
                // with true.
                mService.bleCharacteristicNotification(mWristBand.getDev_addr(), characteristic.getUuid(), false, 5);
                continue;
            }
            if (Constants.SportVoicePbUuid.BAND_CHARACT_WRITE_UUID.equals(characteristic.getUuid())) {
                AwLog.i("Orin","connect success（UUID:" + characteristic.getUuid().toString() + "）");
                mConnectTime = 0;
                L.file("connect success（UUID:" + characteristic.getUuid().toString() + "）", 4);
                mService.bleCharacteristicNotification(mWristBand.getDev_addr(), characteristic.getUuid(), true, 5);
            }
        }
    }

    /**
     * Values of any length other than 2 bytes are dropped.
     */
    private void parseHeartData(UUID uuid, byte[] data) {
        if (data.length == 2) {
            mService.bleCharacteristicChanged(5, mWristBand.getDev_addr(), uuid.toString(), data);
        }
    }

    private void parseEarPhoneData(UUID uuid, byte[] data) {
        mService.bleCharacteristicChanged(5, mWristBand.getDev_addr(), uuid.toString(), data);
    }

    /**
     * Packets shorter than the 8-byte frame header are ignored.
     */
    public void writeDataToWristBand(byte[] data) {
        if (data.length < 8) {
            return;
        }
        writeCharacteristicNewAPI(Constants.ProtoBufUUID.BAND_CHARACT_WRITE_UUID, data);
        Util.bytesToInt(Arrays.copyOfRange(data, 6, 8));
    }

    /**
     * Voice data is sent with no length check, to the voice write characteristic.
     */
    public void writeDataToWristBandByVoice(byte[] data) {
        writeCharacteristicNewAPI(Constants.SportVoicePbUuid.BAND_CHARACT_WRITE_UUID, data);
    }

    /**
     * Writes to the stored band's GATT and stays silent when Bluetooth is off, no band is stored,
     * or the GATT or characteristic is not found. WRITE_TYPE_DEFAULT asks for a response, which
     * arrives in onCharacteristicWrite. Refused writes add up in mWriteErrorCount, which
     * connect(String) resets, and the 10th one drops the link. Exceptions are caught and only
     * printed.
     */
    public void writeCharacteristicNewAPI(UUID uuid, byte[] datas) {
        try {
            if (!BluetoothUtils.isEnabledBluetooth(mService) || mWristBand == null) {
                AwLog.i("Orin","---------isEnabledBluetooth------------------" + (mWristBand != null ? false : true));
                return;
            }
            BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);
            BluetoothGatt gatt = mBluetoothGatts.get(mWristBand.getDev_addr());
            if (gatt == null || characteristic == null) {
                return;
            }

            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(datas);
            boolean status = gatt.writeCharacteristic(characteristic);
            if (status) {
                AwLog.i("Orin","将数据" + Util.bytesToString(datas) + "写入特征（UUID:" + uuid.toString() + "）成功，等待回调响应...");
                // Only writes longer than one byte are logged, as type 1.
                if (datas.length > 1) {
                    writeLog(datas, 1);
                }
            } else {
                mWriteErrorCount++;
                AwLog.i("Orin","ThreadId = "+Thread.currentThread().getId()+"  --写入失败！UUID：" + uuid.toString() + "，数据为：" + Util.bytesToString(datas));
                L.file("ThreadId = "+Thread.currentThread().getId()+"  --写入失败！UUID：" + uuid.toString() + "，数据为：" + Util.bytesToString(datas), 4);
                if (mWriteErrorCount >= 10) {
                    L.file("写入失败10次判断为断连", 4);
                    disconnect();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 特征通知开启
     *
     * @param enabled 操作开关
     */
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Uses the GATT of the current band's address, so mWristBand must be set.
        BluetoothGatt gatt = mBluetoothGatts.get(mWristBand.getDev_addr());
        if (gatt == null || characteristic == null) {
            return false;
        }
        if (mBtAdapter == null || gatt == null) {
            AwLog.i("Orin","BluetoothAdapter not initialized");
            return false;
        }
        if (!gatt.setCharacteristicNotification(characteristic, enabled)) {
            AwLog.i("Orin","Enabling notification failed!");
            return false;
        }

        // The descriptor is looked up by Constants.ProtoBufUUID.BAND_DES_UUID, whichever service
        // the characteristic belongs to.
        BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(Constants.ProtoBufUUID.BAND_DES_UUID);
        int charaProp = characteristic.getProperties();
        AwLog.i("Orin","properties = " + charaProp);
        boolean status = false;
        // If the characteristic supports both, indication wins over notification; a characteristic
        // with neither still gets the notification value. Disabling always writes two zero bytes.
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            clientConfig.setValue(enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : new byte[]{0x00, 0x00});
        } else if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            clientConfig.setValue(enabled
                    ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : new byte[]{0x00, 0x00});
        } else {
            clientConfig.setValue(enabled
                    ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : new byte[]{0x00, 0x00});
        }
        // True only means the descriptor write was queued; mGattCallback does not override
        // onDescriptorWrite, so its result is not checked.
        status = gatt.writeDescriptor(clientConfig);
        if(status){
            L.file("UUID:" + characteristic.getUuid().toString() + "set notify success", 4);
        }

        return status;
    }

    /*
     * =====================实现日志打印====================
     */
    private void writeLog(byte[] data, int type) {
        // In this class type 1 marks outgoing writes and type 2 marks incoming frames that passed
        // the CRC check.
        ProtoUtils.writeLog(data, type);
    }

    private void writeTimeLog(byte[] data) {
        ProtoUtils.writeTimeLog(data, (int) new DateUtil().getUnixTimestamp(), "ProtoBuf");
    }

}
