/*
 * Holds one sleep statistic: a stage type code, a duration in minutes split into hours and
 * minutes, and a rating of that duration as Low, Normal or Height against a range. The
 * two-argument constructor derives hour and minute from a minute count.
 * setPercentageAndProposalType then works out the share of a total and picks a SleepTarget for the
 * stage. Type must be set before that call, because its switch reads the field.
 */
package com.pelmenex.sport_module.ui.sleep.data;

public class SleepBean {
    public int time;
    public int type;
    public int hour;
    public int minute;
    public int percentage;
    public String proposalStr;
    public enum SleepTarget{
        Normal,Low,Height,None
    }
    public SleepTarget proposalType;

    public SleepBean(){}
    /**
     * time stays 0 here, so getTime returns 0 unless setTime is called.
     */
    public SleepBean(int type, int hour, int minute) {
        this.type = type;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * time is split into whole hours and leftover minutes: 135 gives hour 2 and minute 15.
     */
    public SleepBean(int type, int time) {
        this.type = type;
        this.time = time;
        this.hour = time/60;
        this.minute = time%60;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getProposalStr() {
        return proposalStr;
    }

    public void setProposalStr(String proposalStr) {
        this.proposalStr = proposalStr;
    }
    public void setProposalType(SleepTarget proposalType) {
        this.proposalType = proposalType;
    }
    public SleepTarget getProposalType(){
        return proposalType;
    }
    //处理建议百分比和建议类型
    public void setPercentageAndProposalType(int totalSleep,int thisSleep){
        //如果传过来的总数为0，则不划分建议类型，类似于没有数据
       if(totalSleep==0){
           // percentage is not written on a zero total, so it keeps whatever value it had before.
           proposalType= SleepTarget.None;
           return;
       }
        // Example: thisSleep 90 of totalSleep 480 gives 18.75, which rounds to 19.
        int x= Math.round((thisSleep/(float) totalSleep * 100));
        percentage=x;
        // Any type other than 6, 3, 4, 0 or 7 keeps the previous proposalType, which stays null on
        // a fresh bean.
        switch (type){
            // The bound is exclusive: x of 10 already rates Height.
            case 6://清醒，10%以下合理
                if(x<10){
                    proposalType= SleepTarget.Normal;
                }else{
                    proposalType= SleepTarget.Height;
                }
                break;
            // Both ends are Normal: 15 and 25 rate Normal, 14 rates Low and 26 rates Height.
            case 3://深睡，15～25%合理
                if(x<15){
                    proposalType= SleepTarget.Low;
                }else if(x<=25){
                    proposalType=SleepTarget.Normal;
                }else {
                    proposalType=SleepTarget.Height;
                }
                break;
            case 4://浅睡，45～80合理
                if(x<45){
                    proposalType= SleepTarget.Low;
                }else if(x<=80){
                    proposalType=SleepTarget.Normal;
                }else {
                    proposalType=SleepTarget.Height;
                }
                break;
            // Rates totalSleep itself rather than x, so thisSleep only affects the stored
            // percentage: a total of 420 rates Normal.
            case 0://夜间睡眠总时长，360～600分钟
                if(totalSleep<360){
                    proposalType= SleepTarget.Low;
                }else if(totalSleep<=600){
                    proposalType= SleepTarget.Normal;
                }else{
                    proposalType= SleepTarget.Height;
                }
                break;
            case 7://快速眼动，10～40
                if(x<10){
                    proposalType= SleepTarget.Low;
                }else if(x<=40){
                    proposalType=SleepTarget.Normal;
                }else{
                    proposalType=SleepTarget.Height;
                }
                break;
        }
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
