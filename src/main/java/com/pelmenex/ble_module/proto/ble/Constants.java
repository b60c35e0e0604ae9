package com.pelmenex.ble_module.proto.ble;

import java.util.UUID;

/** The GATT services and characteristics of the devices, per SDK family. */
public class Constants {

    /** The client characteristic configuration descriptor, which turns notifications on. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** ProtoBuf watches (and the earphone's "DT" packets). */
    public static class ProtoBufUUID {
        /**
         * WatchBle uses the service, write and notify UUIDs of a family.
         */
        public static final UUID BAND_SERVICE_MAIN_UUID = UUID.fromString("2e8c0001-2d91-5533-3117-59380a40af8f");
        public static final UUID BAND_CHARACT_WRITE_UUID = UUID.fromString("2e8c0002-2d91-5533-3117-59380a40af8f");
        public static final UUID BAND_CHARACT_NOTIFY_UUID = UUID.fromString("2e8c0003-2d91-5533-3117-59380a40af8f");
        /**
         * The same descriptor as CCCD, under the name this family's users look for.
         */
        public static final UUID BAND_DES_UUID = CCCD;
    }

    /** IV (Zeroner) watches. */
    public static class ZeronerUUID {
        /**
         * Per family: the service, the characteristic the app writes frames to, and the one the
         * watch notifies on.
         */
        public static final UUID BAND_SERVICE_MAIN_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
        public static final UUID BAND_CHARACT_WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
        public static final UUID BAND_CHARACT_NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    }

    /** ZG watches. */
    public static class ZGUUID {
        public static final UUID BAND_SERVICE_MAIN_UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
        public static final UUID BAND_CHARACT_WRITE_UUID = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
        public static final UUID BAND_CHARACT_NOTIFY_UUID = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    }

    /** MTK watches; BleNewService reports ff21 as their writable characteristic. */
    public static class MtkUUID {
        public static final UUID BAND_SERVICE_MAIN_UUID = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb");
        public static final UUID BAND_CHARACT_WRITE_UUID = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb");
        public static final UUID BAND_CHARACT_NOTIFY_UUID = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb");
    }

    /** The earphone's own command service. */
    public static class SportVoicePbUuid {
        /**
         * The earphone's service has its own UUIDs, separate from ProtoBufUUID's.
         */
        public static final UUID BAND_SERVICE_MAIN_UUID = UUID.fromString("2e8c0101-2d91-5533-3117-59380a40af8f");
        public static final UUID BAND_CHARACT_WRITE_UUID = UUID.fromString("2e8c0102-2d91-5533-3117-59380a40af8f");
        public static final UUID BAND_CHARACT_NOTIFY_UUID = UUID.fromString("2e8c0103-2d91-5533-3117-59380a40af8f");
    }

    /** The earphone's standard heart-rate service (heart rate measurement characteristic). */
    public static class SportVoiceHeartUuid {
        /**
         * The standard heart-rate service has no write characteristic, hence only a notify UUID.
         */
        public static final UUID BAND_SERVICE_MAIN_UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        public static final UUID BAND_CHARACT_NOTIFY_UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    }
}
