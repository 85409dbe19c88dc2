/*
 * Holds one member's id, name, contact number and selection flag. The fields are public and also
 * have getters. Only the selection flag has a setter, so it is the one value meant to change after
 * construction.
 */
package com.zaldelor.chitfund.dto;

public class MemberModel {

    public String memberName;
    public String contactNumber;
    public boolean isSelected;
    public int memberID;

    public MemberModel(int memberID, String memberName, String contactNumber, boolean isSelected) {
        this.memberID = memberID;
        this.memberName = memberName;
        this.contactNumber = contactNumber;
        this.isSelected = isSelected;

    }

    public int getMemberID() {
        return memberID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
