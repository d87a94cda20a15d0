package com.miderel.mrrecovery.Classes;

/**
 * Holds one string, admob_lang, with a getter and setter, and prints it in toString as
 * Ads_id{admob_lang='value'}.
 */
public class Ads_id {
    public String admob_lang;


    @Override
    public String toString() {
        return "Ads_id{" +
                "admob_lang='" + admob_lang + '\'' +

                '}';
    }

    public String getAdmob_lang() {
        return admob_lang;
    }

    public void setAdmob_lang(String admob_lang) {
        this.admob_lang = admob_lang;
    }

}
