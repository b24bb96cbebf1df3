/*
 * Holds one phrase row as five public String fields, each also exposed through a getter and
 * setter. Being Serializable, an instance can be passed whole in an Intent extra or Bundle.
 */
package com.ac.englishtoyorubatranslator.model;

import java.io.Serializable;

public class PharsesDetailItem implements Serializable {
    /**
     * Assigns arguments in order _id, id_cat, cat_name, en, cat_txt without checks, so nulls are
     * stored as given.
     */
    public PharsesDetailItem(String _id, String id_cat ,String cat_name ,String en ,String cat_txt) {
        this._id = _id;
        this.id_cat= id_cat;
        this.cat_name = cat_name;
        this.en = en;
        this.cat_txt = cat_txt;
    }

    /**
     * Leaves all five fields null until set.
     */
    public PharsesDetailItem() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getId_cat() {
        return id_cat;
    }

    public void setId_cat(String id_cat) {
        this.id_cat = id_cat;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getCat_txt() {
        return cat_txt;
    }

    public void setCat_txt(String cat_txt) {
        this.cat_txt = cat_txt;
    }

    public String _id;   public String id_cat;   public String cat_name;
    public String en;   public String cat_txt;



}
