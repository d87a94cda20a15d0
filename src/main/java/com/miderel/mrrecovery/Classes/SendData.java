package com.miderel.mrrecovery.Classes;

import java.util.ArrayList;

/**
 * Singleton holding the list of paths handed from one screen to the next, so it need not travel
 * in an Intent. The list is kept as given, not copied.
 */
public class SendData {
    private static SendData instance;

    private ArrayList<String> selected_img_list = new ArrayList<>();

    private SendData() {
    }

    public static synchronized SendData getInstance() {
        if (instance == null) {
            instance = new SendData();
        }
        return instance;
    }

    public ArrayList<String> getSelected_img_list() {
        return selected_img_list;
    }

    /**
     * A null list is stored as an empty one.
     */
    public void setSelected_img_list(ArrayList<String> selected_img_list) {
        this.selected_img_list = selected_img_list != null ? selected_img_list : new ArrayList<>();
    }
}
