/*
 * Relays Bluetooth LE events from several protocol handlers to the rest of the app as local
 * broadcasts. onStartCommand gets each handler through getInstance, passing this service, and the
 * MTKBle handler is also given the service through initService. Each ble* method picks an intent
 * action from an integer device_type and copies its arguments into extras. Types 1, 3 and 4 each
 * have their own action family, and type 5 reuses type 4's actions in several methods. Type 2 is
 * skipped by most methods and given separate actions by a few. Every broadcast goes through the
 * overridden sendBroadcast, which hands it to LocalBroadcastManager.
 */
package com.pelmenex.ble_module.services;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.proto.ble.EarPhoneProtoBle;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.data_link.blestat.CloseBleEvent;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BleNewService extends Service {

    /**
     * Returned from onBind, so a bound client can call getService() and then call this service's
     * methods directly.
     */
    protected final IBinder mBinder = new LocalBinder();
    /**
     * Address of the device from the most recent bleCharacteristicNotification or
     * bleCharacteristicIndication call; it stays null until one of them runs.
     */
    private String mNotificationAddress;

    /**
     * Binder that returns the enclosing service instance, so clients call its public methods
     * directly rather than through intents.
     */
    public class LocalBinder extends Binder {
        public BleNewService getService() {
            return BleNewService.this;
        }
    }

    public BleNewService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder object, because mBinder is created once per service
        // instance.
        return mBinder;
    }

    /**
     * Nothing is set up here; the handlers are only initialised in onStartCommand, so a service
     * that is bound but never started has not run initBle.
     */
    @Override
    public void onCreate() {
    }

    /**
     * Runs on every start request, so these getInstance calls repeat for each startService. MTKBle
     * is fetched with the application context, then initService(this) links it to this service.
     */
    private void initBle(){
        ProtoBle.getInstance(this);
        ZGBle.getInstance(this);
        ZeronerBle.getInstance(this);
        EarPhoneProtoBle.getInstance(this);
        MTKBle.getInstance(getApplicationContext());
        MTKBle.getInstance(getApplicationContext()).initService(this);
    }

    public void initWristBand(final String device_hw, final String device_type){}

    public String getNotificationAddress() {
        return mNotificationAddress;
    }

    public void setNotificationAddress(String notificationAddress) {
        mNotificationAddress = notificationAddress;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initBle();
        // Keeps the default Service start behaviour; initBle has already run by this point.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Only types 1, 3 and 4 produce a broadcast; type 2, type 5 and any other value send nothing.
     */
    public void bleNotSupported(int device_type){
        switch (device_type) {
            case 1:
                sendBroadcast(new Intent("com.zeroner.sdk.ble.not_supported_iv"));
                break;
            case 2:
                break;
            case 3:
                sendBroadcast(new Intent("com.zeroner.sdk.zg.ble.not_supported"));
                break;
            case 4:
                sendBroadcast(new Intent("com.zeroner.sdk.i7b.ble.not_supported_iv"));
                break;
        }
    }

    /**
     * Uses the same type mapping as bleNotSupported: 1, 3 and 4 each have an action, and
     * everything else is dropped.
     */
    public void bleNoBtAdapter(int device_type){
        switch (device_type) {
            case 1:
                sendBroadcast(new Intent("com.zeroner.sdk.ble.no_bt_adapter_iv"));
                break;
            case 2:
                break;
            case 3:
                sendBroadcast(new Intent("com.zeroner.sdk.zg.ble.no_bt_adapter"));
                break;
            case 4:
                sendBroadcast(new Intent("com.zeroner.sdk.i7b.ble.no_bt_adapter_iv"));
                break;
        }
    }

    /**
     * Every branch uses the same extra keys (DEVICE, RSSI, SCAN_RECORD, SOURCE), and only the
     * action string differs. Type 5 has no case here, so a scan result reported with type 5
     * produces no broadcast.
     */
    public void bleDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord, int source, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.device_found_iv");
                bleIntent.putExtra("DEVICE", device);
                bleIntent.putExtra("RSSI", rssi);
                bleIntent.putExtra("SCAN_RECORD", scanRecord);
                bleIntent.putExtra("SOURCE", source);
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.device_found");
                zgIntent.putExtra("DEVICE", device);
                zgIntent.putExtra("RSSI", rssi);
                zgIntent.putExtra("SCAN_RECORD", scanRecord);
                zgIntent.putExtra("SOURCE", source);
                sendBroadcast(zgIntent);
                break;
            case 4:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.device_found_iv");
                zern_proIntent.putExtra("DEVICE", device);
                zern_proIntent.putExtra("RSSI", rssi);
                zern_proIntent.putExtra("SCAN_RECORD", scanRecord);
                zern_proIntent.putExtra("SOURCE", source);
                sendBroadcast(zern_proIntent);
                break;
        }
    }

    /**
     * device.getAddress() is called in every branch that sends, so device must be non-null for
     * types 1, 3, 4 and 5. For example, bleGattConnected(device, 5) falls through case 4 and sends
     * the i7b gatt_connected_iv action.
     */
    public void bleGattConnected(BluetoothDevice device, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.gatt_connected_iv");
                bleIntent.putExtra("DEVICE", device);
                bleIntent.putExtra("ADDRESS", device.getAddress());
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.gatt_connected");
                zgIntent.putExtra("DEVICE", device);
                zgIntent.putExtra("ADDRESS", device.getAddress());
                sendBroadcast(zgIntent);
                break;
            case 4:
            case 5:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.gatt_connected_iv");
                zern_proIntent.putExtra("DEVICE", device);
                zern_proIntent.putExtra("ADDRESS", device.getAddress());
                sendBroadcast(zern_proIntent);
            break;
        }
    }

    /**
     * Only the address string is sent, because no BluetoothDevice object is passed in. Types 4 and
     * 5 share one action.
     */
    public void bleGattDisConnected(String address, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.gatt_disconnected_iv");
                bleIntent.putExtra("ADDRESS", address);
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.gatt_disconnected");
                zgIntent.putExtra("ADDRESS", address);
                sendBroadcast(zgIntent);
                break;
            case 4:
            case 5:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.gatt_disconnected_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                sendBroadcast(zern_proIntent);
                break;
        }
    }

    /**
     * Type 2 uses its own extra keys (SERVICE_DISCOVERED_STATE and SERVICE_DISCOVERED_UUID) and
     * sends no address; the other types drop state. uuid.toString() runs in all four branches, so
     * uuid must be non-null for types 1 to 4. Type 5 sends nothing.
     */
    public void bleServiceDiscovered(int state, String address, UUID uuid, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.service_discovered_iv");
                bleIntent.putExtra("ADDRESS", address);
                bleIntent.putExtra("SERVICE_UUID", uuid.toString());
                sendBroadcast(bleIntent);
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.service_discovered");
                zgIntent.putExtra("ADDRESS", address);
                zgIntent.putExtra("SERVICE_UUID", uuid.toString());
                sendBroadcast(zgIntent);
                break;
            case 4:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.service_discovered_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                zern_proIntent.putExtra("SERVICE_UUID", uuid.toString());
                sendBroadcast(zern_proIntent);
                break;
            case 2:
                Intent zerner_pro_intent = new Intent("com.zeroner.sdk.ble.service_discovered");
                zerner_pro_intent.putExtra("SERVICE_DISCOVERED_STATE", state);
                zerner_pro_intent.putExtra("SERVICE_DISCOVERED_UUID", uuid.toString());
                sendBroadcast(zerner_pro_intent);
                break;
        }
    }

    /**
     * Takes no device_type and always sends the i7b action.
     */
    public void bleConnectError257(String address){
        Intent bleIntent = new Intent("com.zeroner.sdk.i7b.ble.BLE_CONNECT_ERROR_257_iv");
        bleIntent.putExtra("ADDRESS", address);
        sendBroadcast(bleIntent);
    }

    /**
     * Type 5 is not handled here, unlike the connect and disconnect callbacks.
     */
    public void bleConnectError133(String address, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.BLE_CONNECT_ERROR_133_iv");
                bleIntent.putExtra("ADDRESS", address);
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.BLE_CONNECT_ERROR_133");
                zgIntent.putExtra("ADDRESS", address);
                sendBroadcast(zgIntent);
                break;
            case 4:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.BLE_CONNECT_ERROR_133_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                sendBroadcast(zern_proIntent);
                break;
        }
    }

    /**
     * The int argument value goes out under the STATUS key and the byte array under VALUE.
     * Receivers reading the payload must use VALUE, not DATA as in bleCharacteristicWrite.
     */
    public void bleCharacteristicRead(String address, String UUID, int value, byte[] datas, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.characteristic_read_iv");
                bleIntent.putExtra("ADDRESS", address);
                bleIntent.putExtra("CHARACTER_UUID", UUID);
                bleIntent.putExtra("STATUS", value);
                bleIntent.putExtra("VALUE", datas);
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.characteristic_read");
                zgIntent.putExtra("ADDRESS", address);
                zgIntent.putExtra("CHARACTER_UUID", UUID);
                zgIntent.putExtra("STATUS", value);
                zgIntent.putExtra("VALUE", datas);
                sendBroadcast(zgIntent);
                break;
            case 4:
            case 5:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.characteristic_read_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                zern_proIntent.putExtra("CHARACTER_UUID", UUID);
                zern_proIntent.putExtra("STATUS", value);
                zern_proIntent.putExtra("VALUE", datas);
                sendBroadcast(zern_proIntent);
                break;

        }
    }

    /**
     * Type 2 gets an action from the separate com.zeroner_pro namespace instead of being skipped.
     * Types 4 and 5 share one action.
     */
    public void bleStartConnect(int device_type){
        switch (device_type) {
            case 1:
                sendBroadcast(new Intent("com.zeroner.sdk.ble.start_connect_iv"));
                break;
            case 3:
                sendBroadcast(new Intent("com.zeroner.sdk.zg.ble.start_connect"));
                break;
            case 4:
            case 5:
                sendBroadcast(new Intent("com.zeroner.sdk.i7b.ble.start_connect_iv"));
                break;
            case 2:
                sendBroadcast(new Intent("com.zeroner_pro.sdk.ble.ZERONER_START_CONNECT"));
                break;
        }
    }

    /**
     * The boolean goes out under the CONNECTED key. The parameter named UUID hides the
     * java.util.UUID class inside this method, so UUID.toString() calls the instance method on the
     * argument.
     */
    public void bleCharacteristicNotification(String address, UUID UUID, boolean indication, int device_type){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.characteristic_notification_iv");
                bleIntent.putExtra("ADDRESS", address);
                bleIntent.putExtra("CHARACTER_UUID", UUID.toString());
                bleIntent.putExtra("CONNECTED", indication);
                sendBroadcast(bleIntent);
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.characteristic_notification");
                zgIntent.putExtra("ADDRESS", address);
                zgIntent.putExtra("CHARACTER_UUID", UUID.toString());
                zgIntent.putExtra("CONNECTED", indication);
                sendBroadcast(zgIntent);
                break;
            case 4:
            case 5:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.characteristic_notification_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                zern_proIntent.putExtra("CHARACTER_UUID", UUID.toString());
                zern_proIntent.putExtra("CONNECTED", indication);
                sendBroadcast(zern_proIntent);
                break;
            case 2:
                // For type 2, the address and UUID arguments are ignored. The broadcast has the
                // same action and extra key as onCharacteristicFound, with a fixed characteristic
                // UUID.
                Intent zerner_pro_intent = new Intent("com.zeroner.sdk.ble.characteristic_found");
                zerner_pro_intent.putExtra("SERVICE_CHARACTERISTIC_UUID", "0000ff21-0000-1000-8000-00805f9b34fb");
                sendBroadcast(zerner_pro_intent);
                //代表可写数据
                onCanWriteDataToDev();
                break;
        }
        // Runs after the switch for any device_type, including ones with no case, so the stored
        // address changes even when nothing was broadcast.
        setNotificationAddress(address);
    }

    /**
     * Takes no device_type and always uses the i7b indication action. Like the notification
     * callback, it replaces the stored notification address.
     */
    public void bleCharacteristicIndication(String address, String UUID, int status){
        Intent bleIntent = new Intent("com.zeroner.sdk.i7b.ble.characteristic_indication_iv");
        bleIntent.putExtra("ADDRESS", address);
        bleIntent.putExtra("CHARACTER_UUID", UUID);
        bleIntent.putExtra("STATUS", status);
        sendBroadcast(bleIntent);
        setNotificationAddress(address);
    }

    /**
     * device_type is the first parameter here, unlike most methods above where it comes last. The
     * payload extra is DATA.
     */
    public void bleCharacteristicWrite(int device_type, String address, String UUID, int status, byte[] data){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.characteristic_write_iv");
                bleIntent.putExtra("ADDRESS", address);
                bleIntent.putExtra("CHARACTER_UUID", UUID);
                bleIntent.putExtra("STATUS", status);
                bleIntent.putExtra("DATA", data);
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.characteristic_write");
                zgIntent.putExtra("ADDRESS", address);
                zgIntent.putExtra("CHARACTER_UUID", UUID);
                zgIntent.putExtra("STATUS", status);
                zgIntent.putExtra("DATA", data);
                sendBroadcast(zgIntent);
                break;
            case 4:
            case 5:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.characteristic_write_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                zern_proIntent.putExtra("CHARACTER_UUID", UUID);
                zern_proIntent.putExtra("STATUS", status);
                zern_proIntent.putExtra("DATA", data);
                sendBroadcast(zern_proIntent);
                break;
        }
    }

    /**
     * The payload goes out under VALUE, the same key as bleCharacteristicRead. Types 4 and 5 share
     * the i7b action.
     */
    public void bleCharacteristicChanged(int device_type, String address, String UUID, byte[] data){
        switch (device_type) {
            case 1:
                Intent bleIntent = new Intent("com.zeroner.sdk.ble.characteristic_changed_iv");
                bleIntent.putExtra("ADDRESS", address);
                bleIntent.putExtra("CHARACTER_UUID", UUID);
                bleIntent.putExtra("VALUE", data);
                sendBroadcast(bleIntent);
                break;
            case 2:
                break;
            case 3:
                Intent zgIntent = new Intent("com.zeroner.sdk.zg.ble.characteristic_changed");
                zgIntent.putExtra("ADDRESS", address);
                zgIntent.putExtra("CHARACTER_UUID", UUID);
                zgIntent.putExtra("VALUE", data);
                sendBroadcast(zgIntent);
                break;
            case 4:
            case 5:
                Intent zern_proIntent = new Intent("com.zeroner.sdk.i7b.ble.characteristic_changed_iv");
                zern_proIntent.putExtra("ADDRESS", address);
                zern_proIntent.putExtra("CHARACTER_UUID", UUID);
                zern_proIntent.putExtra("VALUE", data);
                sendBroadcast(zern_proIntent);
                break;
        }
    }

    /**
     * The string argument is sent under the generic VALUE key, and the intent always uses the i7b
     * action.
     */
    public void bleStatusAbnormal(String name){
        Intent bleIntent = new Intent("com.zeroner.sdk.i7b.ble.status_abnormal_iv");
        bleIntent.putExtra("VALUE", name);
        sendBroadcast(bleIntent);
    }

    /**
     * Posts a CloseBleEvent on the default EventBus instead of sending a broadcast. It reaches
     * EventBus subscribers for that event type, not broadcast receivers.
     */
    public void needCloseBlue(){
        EventBus.getDefault().post(new CloseBleEvent(4));

    }

    /**
     * Every type from 1 to 5 has a mapping here; type 2 uses the com.zeroner_pro namespace.
     */
    public void bleNoCallback(int device_type){
        switch (device_type) {
            case 1:
                sendBroadcast(new Intent("com.zeroner.sdk.ble.BLE_NO_CALLBACK_iv"));
                break;
            case 3:
                sendBroadcast(new Intent("com.zeroner.sdk.zg.ble.BLE_NO_CALLBACK"));
                break;
            case 4:
            case 5:
                sendBroadcast(new Intent("com.zeroner.sdk.i7b.ble.BLE_NO_CALLBACK_iv"));
                break;
            case 2:
                sendBroadcast(new Intent("com.zeroner_pro.sdk.ble.ZERONER_NO_CALLBACK"));
                break;
        }
    }

    /**
     * Sends the error code under ERROR with a single fixed action, whatever the device type.
     */
    public void onError(int errorCode){
        Intent ier_intent = new Intent("com.zeroner_pro.sdk.ble.ZERONER_ERROR");
        ier_intent.putExtra("ERROR", errorCode);
        sendBroadcast(ier_intent);
    }

    /**
     * Sends the outgoing bytes under DATA_WRITED, so listeners can see what is being written.
     */
    public void onDataWrite(byte[] dataWrite){
        //上位机要写入手环的数据
        Intent ier_intent = new Intent("com.zeroner.sdk.ble.on_data_write");
        ier_intent.putExtra("DATA_WRITED", dataWrite);
        sendBroadcast(ier_intent);
    }

    /**
     * The parsed result goes out as a String under RESULT_PARSED, with update_type under DATA_TYPE
     * so receivers can tell how to read it.
     */
    public void onDataArrive(int update_type,String result){
        Intent resultIntent = new Intent("com.zeroner_pro.sdk.ble.DATA_RESULT");
        resultIntent.putExtra("RESULT_PARSED", result);
        resultIntent.putExtra("DATA_TYPE",update_type);
        sendBroadcast(resultIntent);
    }

    /**
     * Also called from the type 2 branch of bleCharacteristicNotification, so this action is sent
     * from two paths.
     */
    public void onCanWriteDataToDev() {
        sendBroadcast(new Intent("com.zeroner_pro.sdk.ble.CAN_WRITE_DATA_TO_DEV"));
    }

    /**
     * Same action and extra key as the type 2 notification branch, but with a caller-supplied UUID
     * instead of the fixed one.
     */
    public void onCharacteristicFound(String UUId){
        Intent foundIntent = new Intent("com.zeroner.sdk.ble.characteristic_found");
        foundIntent.putExtra("SERVICE_CHARACTERISTIC_UUID", UUId);
        sendBroadcast(foundIntent);
    }

    /**
     * Sends three values under CONNECTED, CONNTECT_STATUS and CONNECT_NEW_STATE. Receivers must
     * use these exact key strings.
     */
    public void onConnectStateChangeWithStateCode(boolean isConnected,int connecState,int newState){
        Intent foundIntent = new Intent("com.zeroner.sdk.ble.gatt_connected_with_state");
        foundIntent.putExtra("CONNECTED", isConnected);
        foundIntent.putExtra("CONNTECT_STATUS", connecState);
        foundIntent.putExtra("CONNECT_NEW_STATE", newState);
        sendBroadcast(foundIntent);
    }
}
