/*
 * Holds one detail row as five public String fields, each also reachable through a getter and
 * setter pair. Being Serializable, an instance can be put whole into an Intent extra or Bundle.
 */
package com.ac.englishtoyorubatranslator.model;

import java.io.Serializable;

public class IdiomsDetailItem implements Serializable {
    /**
     * Assigns arguments in order _id, group_id, fav, ar_dua, en_translation without checks, so
     * null values are stored as given.
     */
    public IdiomsDetailItem(String _id, String group_id, String fav, String ar_dua, String en_translation) {
        this._id = _id;
        this.group_id= group_id;
        this.fav = fav;
        this.ar_dua = ar_dua;
        this.en_translation = en_translation;
    }

    /**
     * Leaves all five fields null until set.
     */
    public IdiomsDetailItem() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public String getAr_dua() {
        return ar_dua;
    }

    public void setAr_dua(String ar_dua) {
        this.ar_dua = ar_dua;
    }

    public String getEn_translation() {
        return en_translation;
    }

    public void setEn_translation(String en_translation) {
        this.en_translation = en_translation;
    }

    public String _id;   public String group_id;   public String fav;
    public String ar_dua;   public String en_translation;



}
