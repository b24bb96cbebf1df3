/*
 * Holds a g_id and rg_name pair as public String fields with getters and setters; Serializable so
 * it can travel in an Intent extra.
 */
package com.ac.englishtoyorubatranslator.model;

import java.io.Serializable;

public class IdiomsItem implements Serializable {
    public String rg_name;
    public String g_id;

    /**
     * Takes g_id first, the reverse of declaration order.
     */
    public IdiomsItem(String g_id,String rg_name) {
        this.rg_name = rg_name;
        this.g_id = g_id;
    }

    public IdiomsItem() {
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public String getRg_name() {
        return rg_name;
    }

    public void setRg_name(String rg_name) {
        this.rg_name = rg_name;
    }
}
