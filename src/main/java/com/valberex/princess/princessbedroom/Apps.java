/*
 * Plain holder for three strings describing an app entry: an image, a name and a package value.
 * Each is read and written only through its own getter and setter, with no checks on the values.
 */
package com.valberex.princess.princessbedroom;

public class Apps {
    private String app_img;
    private String app_name;
    private String app_packages;

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_packages() {
        return app_packages;
    }

    public void setApp_packages(String app_packages) {
        this.app_packages = app_packages;
    }
}
