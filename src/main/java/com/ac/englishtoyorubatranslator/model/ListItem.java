package com.ac.englishtoyorubatranslator.model;

import java.io.Serializable;

public class ListItem implements Serializable {

    public String EnglishWord;
    public String HindiWord;
    public String WordId;
    public String Fav;

    public ListItem(String EnglishWord, String HindiWord, String WordId, String Fav) {
        this.EnglishWord = EnglishWord;
        this.HindiWord = HindiWord;
        this.WordId = WordId;
        this.Fav = Fav;
    }

    /**
     * Leaves Fav null. Readers compare Fav against "1" only after a null check.
     */
    public ListItem(String EnglishWord, String HindiWord, String WordId) {
        this.EnglishWord = EnglishWord;
        this.HindiWord = HindiWord;
        this.WordId = WordId;

    }

    public ListItem() {
    }


}
