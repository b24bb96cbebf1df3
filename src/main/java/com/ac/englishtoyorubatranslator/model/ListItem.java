/*
 * Carries one word entry as public fields: English text, Yoruba text, id and favourite flag;
 * YorubaDetailActivity reads it from the "word" extra.
 */
package com.ac.englishtoyorubatranslator.model;

import java.io.Serializable;

public class ListItem implements Serializable {

    public String EnglishWord;
    public String YorubaWord;
    public String WordId;
    public String Fav;

    public ListItem(String EnglishWord, String YorubaWord, String WordId, String Fav) {
        this.EnglishWord = EnglishWord;
        this.YorubaWord = YorubaWord;
        this.WordId = WordId;
        this.Fav = Fav;
    }

    /**
     * Leaves Fav null, which YorubaDetailActivity skips when setting its favourite checkbox.
     */
    public ListItem(String EnglishWord, String YorubaWord, String WordId) {
        this.EnglishWord = EnglishWord;
        this.YorubaWord = YorubaWord;
        this.WordId = WordId;

    }

    public ListItem() {
    }


}
