/*
 * LitePal row that TbDialChooseBiz looks up by device and name, creating it when missing;
 * saveOneDialDataDb fills dial_json and uploadTime, and saveOneTb fills img_Url, choose_json and
 * uploadTime.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/** The dial chosen on a watch (by its name): the dial's id, its custom background, when its files were made (ts). */
public class TB_dial_choose extends DataSupport {
    private int id;
    /**
     * Set only through the one-argument constructor or the setter, so a row first made by
     * saveOneTb keeps 0 here.
     */
    private int dial_id;
    private String img_Url;
    private String device;
    /**
     * Shared by both saves: saveOneTb also writes its ts here, so the next saveOneDialDataDb
     * compares against that value when it reports a change.
     */
    private String uploadTime;
    private String name;
    private String dial_json;
    /**
     * JSON of a DialChooseData, read back by getChooseData; null until saveOneTb runs for this
     * row.
     */
    private String choose_json;

    public TB_dial_choose() {
    }

    public TB_dial_choose(int dialId) {
        this.dial_id = dialId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDial_id() {
        return dial_id;
    }

    public void setDial_id(int dial_id) {
        this.dial_id = dial_id;
    }

    public String getImg_Url() {
        return img_Url;
    }

    public void setImg_Url(String img_Url) {
        this.img_Url = img_Url;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDial_json() {
        return dial_json;
    }

    public void setDial_json(String dial_json) {
        this.dial_json = dial_json;
    }

    public String getChoose_json() {
        return choose_json;
    }

    public void setChoose_json(String choose_json) {
        this.choose_json = choose_json;
    }
}
