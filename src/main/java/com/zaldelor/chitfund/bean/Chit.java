/*
 * Holds one chit's data as a plain bean, and is serializable through Master. It keeps the chit's
 * name and id, its three amounts, its duration settings, its in-charge names, its status and
 * subscriber, one People entry and a list of members. Each field is read and written only through
 * its getter and setter, with no checks and nothing derived, so callers such as
 * CommonConstant.getChit fill it one field at a time.
 */
package com.zaldelor.chitfund.bean;

import java.util.List;

public class Chit extends Master {
    private String chitname;
	private int chitid;
	private double chitamount;
	private double auctionamount;
	/**
	 * Kept as text, not a number, so callers must parse it before doing any arithmetic with it;
	 * durationby is a String in the same way.
	 */
	private String duration;
	private String durationby;
	private String inchargename;
	private String subinchargename;
    /**
     * A single People entry kept apart from peopleList; it may or may not be one of the list's
     * elements.
     */
    private People people;
    private String currentstatus;
    private String subscriber;
    /**
     * The setter stores the list reference it is given without copying it, so later changes to the
     * caller's list show here.
     */
    private List<People> peopleList;
    private double instalmentamount;

    public String getChitname() {
        return chitname;
    }

    public void setChitname(String chitname) {
        this.chitname = chitname;
    }

    public int getChitid() {
        return chitid;
    }

    public void setChitid(int chitid) {
        this.chitid = chitid;
    }

    public double getChitamount() {
        return chitamount;
    }

    public void setChitamount(double chitamount) {
        this.chitamount = chitamount;
    }

    public double getAuctionamount() {
        return auctionamount;
    }

    public void setAuctionamount(double auctionamount) {
        this.auctionamount = auctionamount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationby() {
        return durationby;
    }

    public void setDurationby(String durationby) {
        this.durationby = durationby;
    }

    public String getInchargename() {
        return inchargename;
    }

    public void setInchargename(String inchargename) {
        this.inchargename = inchargename;
    }

    public String getSubinchargename() {
        return subinchargename;
    }

    public void setSubinchargename(String subinchargename) {
        this.subinchargename = subinchargename;
    }

    public People getPeople() {
        return people;
    }

    public void setPeople(People people) {
        this.people = people;
    }

    public String getCurrentstatus() {
        return currentstatus;
    }

    public void setCurrentstatus(String currentstatus) {
        this.currentstatus = currentstatus;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

    public List<People> getPeopleList() {
        return peopleList;
    }

    public void setPeopleList(List<People> peopleList) {
        this.peopleList = peopleList;
    }

    public double getInstalmentamount() {
        return instalmentamount;
    }

    public void setInstalmentamount(double instalmentamount) {
        this.instalmentamount = instalmentamount;
    }
}
