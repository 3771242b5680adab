/*
 * Records one pick from a list: type tells which list it came from, pos the row, text the shown
 * name, and the id fields the chosen value. It has setters, so one instance can be filled field by
 * field.
 */
package com.nornevel.tubanongji.bean;

/**
 * A choice made in SelectActivity: type 1 category or express company, 2 brand, 3 model.
 */
public class SelectBean {

    private int type;
    /**
     * An int defaults to 0, so an unset pos looks the same as the first row.
     */
    private int pos;
    private String text;
    private String id;
    /**
     * ctag, brandid and modelid match the id fields in ProModBean's DataBean.
     */
    private String ctag;
    private String brandid;
    private String modelid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCtag() {
        return ctag;
    }

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getModelid() {
        return modelid;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }
}
