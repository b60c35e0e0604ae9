package com.pelmenex.device_module.callback;

import com.pelmenex.ble_module.pelmenex.bean.WristBand;

/**
 * Describe:蓝牙连接相关自定义回调
 */
public interface IBluetoothListener {
    //-------------------------基础回调--------------------------------
    //蓝牙初始化完成
    void onBluetoothInit();

    //蓝牙连接异常，该通知用于在蓝牙出现异常情况时通知APP层
    void onBluetoothError();

    //开始连接之前回调
    void onPreConnect();

    //扫描结果回调
    void onScanResult(WristBand device);

    //发现特征UUID
    void onDiscoverCharacter(String uuid);

    //发现服务UUID
    void onDiscoverService(String uuid);

    //连接状态
    void connectStatue(boolean isConnect);

    //当前特征值改变
    void onCharacteristicChange(String characteristic);
    //-------------------------基础回调--------------------------------


    //-------------------------下方扩展回调----------------------------

    /**
     * 命令发送回调
     */
    void onCommonSend(byte[] data);

    /**
     * 未确定归类的命令回调
     */
    void noCallBack();
    //-------------------------下方扩展回调----------------------------

    void onDataArrived(int type, int status, String data);


}
