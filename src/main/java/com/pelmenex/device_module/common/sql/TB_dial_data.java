/*
 * LitePal row holding one dial's numbers and the URLs of its files, filled whole by the
 * six-argument constructor or field by field through the setters.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/** A dial of the dial market kept for a watch model and firmware version, with its files' URLs. */
public class TB_dial_data extends DataSupport {
    /**
     * LitePal treats a field named id as the row's own key; the dial's own number is held in
     * dial_id.
     */
    private int id;
    private int type;
    private int dial_id;
    /**
     * The four URLs arrive in the constructor's config, defaultUrl, upper and proto arguments, in
     * that order.
     */
    private String config_url;
    private String default_url;
    private String upper_url;
    private String proto_url;
    private String name;
    private String device_version;
    private String model;
    /**
     * Stored as given; this class gives its values no meaning.
     */
    private int edit;
    /**
     * Text, compared as given; nothing here parses it.
     */
    private String ts;

    /**
     * Leaves every field at its default, 0 or null, for rows filled through the setters.
     */
    public TB_dial_data() {
    }

    /**
     * Fills type, dial_id and the four URLs only; name, device_version, model, edit and ts stay
     * null or 0, so a row saved straight after this cannot be found by model or firmware version.
     */
    public TB_dial_data(int type, int dialId, String config, String defaultUrl, String upper, String proto) {
        this.type = type;
        this.dial_id = dialId;
        this.config_url = config;
        this.default_url = defaultUrl;
        this.upper_url = upper;
        this.proto_url = proto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDial_id() {
        return dial_id;
    }

    public void setDial_id(int dial_id) {
        this.dial_id = dial_id;
    }

    public String getConfig_url() {
        return config_url;
    }

    public void setConfig_url(String config_url) {
        this.config_url = config_url;
    }

    public String getDefault_url() {
        return default_url;
    }

    public void setDefault_url(String default_url) {
        this.default_url = default_url;
    }

    public String getUpper_url() {
        return upper_url;
    }

    public void setUpper_url(String upper_url) {
        this.upper_url = upper_url;
    }

    public String getProto_url() {
        return proto_url;
    }

    public void setProto_url(String proto_url) {
        this.proto_url = proto_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevice_version() {
        return device_version;
    }

    public void setDevice_version(String device_version) {
        this.device_version = device_version;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

}
