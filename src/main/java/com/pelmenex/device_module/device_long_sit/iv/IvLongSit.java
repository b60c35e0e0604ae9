/*
 * Turns a sedentary-reminder window, given as a start hour and an end hour, into one or two device
 * commands, optionally keeping the 12 to 14 lunch break free. judgeWhatState classifies the window
 * into a state byte: the low nibble says how the window meets the break, and the 0x10 bit is set
 * when the end hour is not after the start hour. writeSedentaryIfLunchBreak maps that state to
 * writeSedentaryAccordingApi calls, which pass the application context to writeDataToPedomater to
 * build and queue each command. The state should come from judgeWhatState for the same start and
 * end, since both are read again.
 */
package com.pelmenex.device_module.device_long_sit.iv;

import android.content.Context;

import com.pelmenex.ble_module.pelmenex.cmd.ZeronerSendBluetoothCmdImpl;
import com.pelmenex.ble_module.pelmenex.task.DataBean;
import com.pelmenex.ble_module.task.ThreadExecutorManager;
import com.pelmenex.device_module.common.utils.ContextUtil;

import java.util.ArrayList;

public class IvLongSit {

    public static IvLongSit instance;

    private IvLongSit(){
    }

    /**
     * Creates the single instance on the first call and returns that same object on later calls.
     */
    public static IvLongSit getInstance(){
        if (instance == null){
            instance = new IvLongSit();
        }
        return instance;
    }

    /**
     * Bit 0x10 marks a window whose end hour is not after its start hour, so it runs past
     * midnight; it is ORed with the lunch-break codes below.
     */
    private static byte STATE_NOT_OVER_DAY =0x00;
    private static byte STATE_OVER_DAY =0x10;

    //午休时间  状态
    private  static byte STATE_OUT_LUNCH_BREAK = 0x01;
    private  static byte STATE_IN_LUNCH_BREAK = 0x02;
    private  static byte STATE_OVER_LUNCH_BREAK_START = 0x03;
    private  static byte STATE_OVER_LUNCH_BREAK_END = 0x04;
    private  static byte STATE_OVER_LUNCH_BREAK_BOTH= 0x05;
    private  static byte STATE_INCLUDE_LUNCH_BREAK = 0x06;
    private  static byte STATE_INCLUDE_LUNCH_BREAK_START_MORE_14 = 0x07;  //start more than 14 to next day
    private  static byte STATE_INCLUDE_LUNCH_BREAK_START_LESS_12 = 0x08;   //start less than 12 in previous day

    private static int WEEK_REPEAT_REQUEST = 58;

    //午休时间 12点至14点
    private static int LUNCH_BREAK_START =12;
    private static int LUNCH_BREAK_END =14;

    /**
     * @param start  开始时间
     * @param end   结束的时间
     * @param state 判断状态，不过天非久坐时间
     * @param isLunchBreak   有无午休时间
     *
     * 存储久坐时间，有午休处理版本
     */
    public void writeSedentaryIfLunchBreak(int start, int end,byte state,boolean isLunchBreak ,int device){
        // States are compared whole, including the 0x10 over-day bit. Same-day states equal their
        // low nibble, and over-day values are matched with the 0x10 bit set.
        if (isLunchBreak){   //午休时间处理
            // With the break on, each window is cut so no command covers 12 to 14, and the second
            // piece of a split is sent with type 1. STATE_IN_LUNCH_BREAK matches no branch, so a
            // window inside the break sends nothing.
            if (state == STATE_OUT_LUNCH_BREAK){
                writeSedentaryAccordingApi(start,end,0,device);
            }else if (state == STATE_INCLUDE_LUNCH_BREAK){
                // Example: 9 to 17 gives state 0x06 and sends 9–12, then 14–17.
                writeSedentaryAccordingApi(start,LUNCH_BREAK_START,0,device);
                writeSedentaryAccordingApi(LUNCH_BREAK_END,end,1,device);
            }else if (state == STATE_OVER_LUNCH_BREAK_END ){
                writeSedentaryAccordingApi(LUNCH_BREAK_END,end,0,device);
            } else if (state == STATE_OVER_LUNCH_BREAK_START){
                writeSedentaryAccordingApi(start,LUNCH_BREAK_START,0,device);
            }else if (state == (byte) (STATE_OVER_DAY | STATE_INCLUDE_LUNCH_BREAK_START_LESS_12)){
                // Example: 10 to 8 overnight gives 0x18 and sends 10–12, then 14–8, which itself
                // wraps past midnight.
                writeSedentaryAccordingApi(start,LUNCH_BREAK_START,0,device);
                writeSedentaryAccordingApi(LUNCH_BREAK_END,end,1,device);
            }else if (state == (byte) (STATE_OVER_DAY | STATE_OUT_LUNCH_BREAK)){
                writeSedentaryAccordingApi(start,end,0,device);
            }else if (state == (byte) (STATE_OVER_DAY | STATE_OVER_LUNCH_BREAK_START)){
                // Start is inside the break (e.g. 13 to 9), so sending begins at 14 and runs
                // overnight to end.
                writeSedentaryAccordingApi(LUNCH_BREAK_END,end,0,device);
            }else if (state == (byte) (STATE_OVER_DAY | STATE_OVER_LUNCH_BREAK_BOTH)){
                // Example: 13 to 13 lands here and collapses to everything outside the break, 14
                // round to 12.
                writeSedentaryAccordingApi(LUNCH_BREAK_END,LUNCH_BREAK_START,0,device);
            }else if (state == (byte) (STATE_OVER_DAY | STATE_OVER_LUNCH_BREAK_END)){
                // Example: 18 to 16 sends 18–12 and, since 16 > 14, also 14–16; an end of 13 or 14
                // sends only the first piece.
                writeSedentaryAccordingApi(start,LUNCH_BREAK_START,0,device);
                if (end > LUNCH_BREAK_END)
                    writeSedentaryAccordingApi(LUNCH_BREAK_END,end,1,device);
            }
        }else{
            // Without the break, the window goes out as given in one command of type 0.
            writeSedentaryAccordingApi(start,end,0,device);
        }
    }

    /**
     * @param start
     * @param end
     *
     * 判断是哪一个状态,处理今天 and 过天的状态
     */
    public byte judgeWhatState(int start, int end) {
        // The ifs are not exclusive: each later match overwrites state, so their order decides the
        // result, and 0x00 remains only if none matches.
        byte state = 0x00;
        if (end> start){   //不过天
            //开始结束都不在午休时间内   第一种情况
            if (end<= LUNCH_BREAK_START || start>= LUNCH_BREAK_END)
                state = (byte) (STATE_NOT_OVER_DAY | STATE_OUT_LUNCH_BREAK);

            if (end > LUNCH_BREAK_END && start < LUNCH_BREAK_START)
                state = (byte) (STATE_NOT_OVER_DAY | STATE_INCLUDE_LUNCH_BREAK);

            if (end <= LUNCH_BREAK_END && start >= LUNCH_BREAK_START)
                state = (byte) (STATE_NOT_OVER_DAY | STATE_IN_LUNCH_BREAK);

            if (end > LUNCH_BREAK_END && (start >= LUNCH_BREAK_START && start < LUNCH_BREAK_END))
                state = (byte) (STATE_NOT_OVER_DAY | STATE_OVER_LUNCH_BREAK_END);

            // Example: 10 to 14 fails the include test because end is not above 14, so it lands
            // here as 0x03 and only 10–12 is later sent.
            if (end > LUNCH_BREAK_START && end <= LUNCH_BREAK_END && start < LUNCH_BREAK_START)
                state = (byte) (STATE_NOT_OVER_DAY | STATE_OVER_LUNCH_BREAK_START);
        }else {    //过天  注意过天的start end 是颠倒的
            // Here start is the hour on the first day and end the hour on the next day; an equal
            // pair keeps 0x16 only if no later test matches.
            if (end == start)
                state = (byte) (STATE_OVER_DAY | STATE_INCLUDE_LUNCH_BREAK);

            if (start <= LUNCH_BREAK_START)   //开始于零晨至中午时间段
                state = (byte) (STATE_OVER_DAY | STATE_INCLUDE_LUNCH_BREAK_START_LESS_12);

            if (start >  LUNCH_BREAK_END && end >= LUNCH_BREAK_END)   //开始于两点之后
                state = (byte) (STATE_OVER_DAY | STATE_INCLUDE_LUNCH_BREAK_START_MORE_14);

            if (start > LUNCH_BREAK_START && start < LUNCH_BREAK_END && end <= LUNCH_BREAK_START)
                state = (byte) (STATE_OVER_DAY | STATE_OVER_LUNCH_BREAK_START);

            if (start > LUNCH_BREAK_START && start < LUNCH_BREAK_END && end > LUNCH_BREAK_START)
                state = (byte) (STATE_OVER_DAY | STATE_OVER_LUNCH_BREAK_BOTH);

            if (start >= LUNCH_BREAK_END && end <= LUNCH_BREAK_START)
                state = (byte) (STATE_OVER_DAY | STATE_OUT_LUNCH_BREAK);

            // Example: 18 to 16 meets both the start-after-14 test above and this one; being last,
            // this sets 0x14.
            if (start >= LUNCH_BREAK_END && end > LUNCH_BREAK_START)
                state = (byte) (STATE_OVER_DAY | STATE_OVER_LUNCH_BREAK_END);
        }
        return state;
    }

    public void writeSedentaryAccordingApi(int startTime, int endTime,int type,int device){
        // Supplies the application context held in ContextUtil.app for the write.
        writeDataToPedomater(ContextUtil.app,startTime,endTime,type,device);
    }

    protected  void writeDataToPedomater(Context context,int startTime,int endTime,int stay_type,int device){
        // Byte slots are type, device, start hour, end hour, interval 60, heart rate 50 and flag
        // 0; setSedentary receives the first five plus a literal 50.
        byte[] input=new byte[7];
        ArrayList<byte[]> datas = new ArrayList<>();
        input[0]= (byte) stay_type;
        input[1]= (byte) device;
        input[2]= (byte) startTime; //start hours
        input[3]= (byte) endTime; //end hours
        input[4]=60; //Interval
        input[5]=(byte) 50; //min heart rate
        input[6]=(byte) 0;  //hr flag
        datas.add(input);
        byte[] cmd  = ZeronerSendBluetoothCmdImpl.getInstance().setSedentary(input[0],input[1],input[2],input[3],input[4],50);
        DataBean dataBean = new DataBean();
        dataBean.addData(cmd);
        // The command is wrapped in a DataBean and handed to ThreadExecutorManager for writing to
        // the device.
        ThreadExecutorManager.getInstance().addWriteData(context, dataBean);
    }

    /**
     * Same command layout as writeDataToPedomater, but type is fixed at 0 and sitlen takes the
     * slot that carries device there.
     */
    private void writeSendentary(Context context, int start_time, int end_time, int sitlen) {
        byte[] input = new byte[7];
        input[0] = 0x00;
        input[1] = (byte) sitlen;
        input[2] = (byte) start_time;
        input[3] = (byte) end_time;
        input[4] = 60;
        input[5] = 50;
        input[6] = 0;
        byte[] cmd = ZeronerSendBluetoothCmdImpl.getInstance().setSedentary(input[0],input[1],input[2],input[3],input[4],50);
        DataBean dataBean = new DataBean();
        dataBean.addData(cmd);
        ThreadExecutorManager.getInstance().addWriteData(context,dataBean);
    }
}
