/*
 * Has only setters, so its three values are read back only through serialization of the fields,
 * whose names become the JSON keys name, mobile and password.
 */
package com.zaldelor.chitfund.dto;

/**
 * Sign-up data. JsonHelper turns it into JSON with Gson, which reads the fields directly.
 */
public class PartnerDTO {
    private String name;
    private String mobile;
    private String password;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
