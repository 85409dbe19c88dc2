/*
 * Holds one member's name, address, phone number, chit count and referrer, all as strings with no
 * checks, so any of them stays null until its setter runs.
 */
package com.zaldelor.chitfund.bean;

/**
 * Plain bean for one person of a chit. Through Master it is Serializable, so a Chit with its
 * people can travel in an Intent.
 */
public class People extends Master {
    private String address;
    private String personname;
    private String phoneno;
    /**
     * The chit count is text, not a number; the people list shows it as given, for example "1".
     */
    private String noofchit;
    private String referby;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getNoofchit() {
        return noofchit;
    }

    public void setNoofchit(String noofchit) {
        this.noofchit = noofchit;
    }

    public void setReferby(String referby) {
        this.referby = referby;
    }
}
