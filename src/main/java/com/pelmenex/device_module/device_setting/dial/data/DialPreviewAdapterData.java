/*
 * A plain row bean for the dial market's list. The three values given to the constructor never
 * change, while every other field starts empty (null, 0 or false) and is filled in through its
 * setter as the dial's files and install move on. Being Serializable, a whole row can travel in a
 * Bundle or Intent.
 */
package com.pelmenex.device_module.device_setting.dial.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A row of the dial market: the dial's preview, id (serial number), config, layout bin and upper
 * image; the install's progress and state (ShowMsgType: 0 to install, 1-6 the steps, 7 installed);
 * the custom background chosen, and whether the dial takes one (CanSet).
 */
public class DialPreviewAdapterData implements Serializable, MultiItemEntity {

    private final String imgUrl;
    private final int serialNumber;
    private final String configUrl;
    /**
     * Null until set, like the upper image, name and chosen background below.
     */
    private String proUrl;
    private String upperUrl;
    private String name;
    private int progress;
    /**
     * Starts at 0, the "to install" state, so a new row shows as not installed.
     */
    private int showMsgType;
    private String chooseUrl;
    /**
     * False until the dial's config has been checked and says it takes a background.
     */
    private boolean canSet;

    public DialPreviewAdapterData(String imgUrl, int serialNumber, String configUrl) {
        this.imgUrl = imgUrl;
        this.serialNumber = serialNumber;
        this.configUrl = configUrl;
    }

    /**
     * Every row reports type 0, so the multi-item adapter lays all rows out with one and the same
     * view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public String getProUrl() {
        return proUrl;
    }

    public void setProUrl(String proUrl) {
        this.proUrl = proUrl;
    }

    public String getUpperUrl() {
        return upperUrl;
    }

    public void setUpperUrl(String upperUrl) {
        this.upperUrl = upperUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getShowMsgType() {
        return showMsgType;
    }

    public void setShowMsgType(int showMsgType) {
        this.showMsgType = showMsgType;
    }

    public String getChooseUrl() {
        return chooseUrl;
    }

    public void setChooseUrl(String chooseUrl) {
        this.chooseUrl = chooseUrl;
    }

    public boolean isCanSet() {
        return canSet;
    }

    public void setCanSet(boolean canSet) {
        this.canSet = canSet;
    }
}
