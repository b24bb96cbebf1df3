/*
 * Pairs a name string with an int drawable in two private fields.
 */
package com.ac.englishtoyorubatranslator.model;

public class HomeScreenItem {
    private String name;
    private int drawable;
}
