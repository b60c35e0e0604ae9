/*
 * Holds one ECG measurement record as a LitePal model. Because the class extends DataSupport, each
 * private field maps to a column, and saving or querying uses the inherited methods. The class
 * itself only stores values: every getter returns its field and every setter assigns it, with no
 * checks or derived values. Callers therefore decide what each status code means.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

public class TB_ecg_data extends DataSupport{
    /**
     * uid is kept as a String here, while ApgBean stores its uid as a long, so values pass between
     * the two only by conversion.
     */
    private String uid;
    private String ecgData;
    private int heart;
    private int status;
    private String result;
    private String dataFrom;
    /**
     * startSeq and endSeq are set independently, and nothing here requires startSeq to be at most
     * endSeq.
     */
    private int startSeq;
    private int endSeq;
    private String date;
    /**
     * Java starts int fields at 0, so a record never given a value here reads as the 0 code named
     * beside it.
     */
    private int uploaded;       //是否上传完毕，0上传完毕，3云端
    /**
     * As an int this holds at most 2147483647, so a millisecond count would not fit. setUnixTime
     * stores whatever it is given.
     */
    private int unixTime;

    /**
     * Unlike uploaded, this upload status is a String, so callers compare it as text rather than
     * as a number.
     */
    private String upStatus;
    private String iv_url;
    private int upIv;           //默认是0未上传， -1不能上传， 1已上传
    private String checkPdf;

    /**
     * The 9 marker is only a convention. Deleting through the inherited methods does not consult
     * it, so callers must check getDataFlag before deleting.
     */
    private int dataFlag;       //1正常， 9自己的，这个状态的数据不能删除
    private String checkResult; //心电检测结果
    private String resultMessage; //医生给出的建议
    private String serviceType; //服务类别
    private String consultType; //问诊类别
    private String flowNo;      //流水号
    private int dataType;       //默认为0  自测
    private String doctorName;  //医生名字


    /**
     * The stages are stored as text, so checks compare against strings such as "3", not the int 3.
     * A record never updated holds null here.
     */
    private String measureStatus; //推送时更新此字段   1.待测量  2.测量中  3.待点评  4.已点评


    public String getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(String measureStatus) {
        this.measureStatus = measureStatus;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public String getIv_url() {
        return iv_url;
    }

    public void setIv_url(String iv_url) {
        this.iv_url = iv_url;
    }

    public int getUpIv() {
        return upIv;
    }

    public void setUpIv(int upIv) {
        this.upIv = upIv;
    }

    public String getCheckPdf() {
        return checkPdf;
    }

    public void setCheckPdf(String checkPdf) {
        this.checkPdf = checkPdf;
    }

    public String getUpStatus() {
        return upStatus;
    }

    public void setUpStatus(String upStatus) {
        this.upStatus = upStatus;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public int getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(int unixTime) {
        this.unixTime = unixTime;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getStartSeq() {
        return startSeq;
    }

    public void setStartSeq(int startSeq) {
        this.startSeq = startSeq;
    }

    public int getEndSeq() {
        return endSeq;
    }

    public void setEndSeq(int endSeq) {
        this.endSeq = endSeq;
    }

    /**
     * date is free text stored apart from unixTime, and setting one does not update the other.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
