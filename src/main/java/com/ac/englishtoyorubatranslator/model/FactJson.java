/*
 * Holds the parsed facts list. The fields are private and have no setters, so only reflection can
 * fill them, and getFacts returns null until then.
 */
package com.ac.englishtoyorubatranslator.model;

import java.util.List;

/**
 * The facts.json asset: {"facts":[{"data":"..."}]}.
 */
public class FactJson {

    private List<FactsBean> facts;

    public List<FactsBean> getFacts() {
        return facts;
    }

    public static class FactsBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
