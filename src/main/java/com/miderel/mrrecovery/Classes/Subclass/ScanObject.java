/*
 * Holds one scanned file: its path, its size as display text and as a float, a date string and a
 * selection flag. The three constructors fill fewer and fewer fields, leaving the rest at defaults
 * (null, 0 or false), and the setters change them later. compareTo returns the other object's size
 * minus this one's, so ordering by it places larger files first.
 */
package com.miderel.mrrecovery.Classes.Subclass;

import android.net.Uri;

public class ScanObject {


    private String path;
    private String date;
    private String bytesvalue;
    private Uri uri;

    private float bytesfloat;
    private boolean check;



    public ScanObject(String path, boolean check,String bytesvalue, float bytesfloat, String date) {

        super();
        this.path = path;
        this.check = check;
        this.bytesvalue = bytesvalue;
        this.bytesfloat = bytesfloat;
        this.date = date;
    }

    public ScanObject(String path, String bytesvalue, float bytesfloat) {

        super();
        this.path = path;
        this.bytesvalue = bytesvalue;
        this.bytesfloat = bytesfloat;
    }

    public ScanObject(String path) {
        super();
        this.path = path;
    }

    /**
     * For example, this at 2.5 and o at 4.0 give 1.5, which is positive, so o sorts first. Callers
     * must reduce the float result to its sign to use it in an int-based comparator.
     */
    public  float compareTo(ScanObject o){
        return o.bytesfloat - this.bytesfloat;
    }

    public float getBytesfloat() {
        return bytesfloat;
    }

    public String getBytesvalue() {
        return bytesvalue;
    }

    public String getDate() {
        return date;
    }



    public String getPath() {
        return path;
    }



    public boolean isCheck() {
        return check;
    }


    public void setBytesfloat(float bytesfloat) {
        this.bytesfloat = bytesfloat;
    }


    public void setBytesvalue(String bytesvalue) {
        this.bytesvalue = bytesvalue;
    }


    public void setCheck(boolean check) {
        this.check = check;
    }


    public void setDate(String date) {
        this.date = date;
    }



    public void setPath(String path) {
        this.path = path;
    }
}
