package com.miderel.mrrecovery.Classes;

import java.util.ArrayList;

/**
 * One folder found by a scan: its name and the paths of its files.
 */
public class Model_images {
    private String str_folder;
    private ArrayList<String> al_imagepath;

    public String getStr_folder() {
        return str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public ArrayList<String> getAl_imagepath() {
        return al_imagepath;
    }

    public void setAl_imagepath(ArrayList<String> al_imagepath) {
        this.al_imagepath = al_imagepath;
    }
}
