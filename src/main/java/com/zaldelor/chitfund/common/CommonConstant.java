/*
 * Holds shared string keys, two progress-dialog message codes and a builder for a sample chit.
 * getChit puts together a complete Chit, with its members, amounts, status and duration filled in,
 * so that screens can show data without a server. The broadcast key ties ApiService's sender to
 * whatever listens for SIGNUP_BROADCAST.
 */
package com.zaldelor.chitfund.common;

import com.zaldelor.chitfund.bean.Chit;
import com.zaldelor.chitfund.bean.People;

import java.util.ArrayList;
import java.util.List;

public class CommonConstant {
    /**
     * Subscriber and Supervisor are final, so LoginActivity can switch on them; the other keys
     * are public static but not final, so any code can reassign them.
     */
    public static final String Subscriber = "Subscriber";
    public static final String Supervisor = "Supervisor";
    public static String CHIT_DETAILS = "CHIT_DETAILS";

    /**
     * Builds new objects on each call and caches nothing, so a caller may change the returned chit
     * without affecting later calls.
     */
    public static Chit getChit() {
        People people1 = new People();
        people1.setAddress("Kolathur");
        people1.setPersonname("Ravi");
        people1.setPhoneno("9000000001");
        // The chit count is stored as the string "1", not as a number.
        people1.setNoofchit("1");
        people1.setReferby("Imran");

        People people2 = new People();
        people2.setAddress("Singapore");
        people2.setPersonname("Imran");
        people2.setPhoneno("600000002");
        people2.setNoofchit("1");
        people2.setReferby("Imran");

        People people3 = new People();
        people3.setAddress("Royapet");
        people3.setPersonname("Suresh");
        people3.setPhoneno("9000000003");
        people3.setNoofchit("1");
        people3.setReferby("Imran");

        // From here on, each record repeats the same address and phone value, and each is still
        // added as a separate list entry.
        People people4 = new People();
        people4.setAddress("Pallavaram");
        people4.setPersonname("Ganesh");
        people4.setPhoneno("9000000004");
        people4.setReferby("Imran");
        people4.setNoofchit("1");

        People people5 = new People();
        people5.setAddress("Pallavaram");
        people5.setPersonname("Dinesh");
        people5.setPhoneno("9000000004");
        people5.setReferby("Imran");
        people5.setNoofchit("1");

        People people6 = new People();
        people6.setAddress("Pallavaram");
        people6.setPersonname("Prakash");
        people6.setPhoneno("9000000004");
        people6.setReferby("Imran");
        people6.setNoofchit("1");

        People people7 = new People();
        people7.setAddress("Pallavaram");
        people7.setPersonname("Manoj");
        people7.setPhoneno("9000000004");
        people7.setReferby("Imran");
        people7.setNoofchit("1");

        People people8 = new People();
        people8.setAddress("Pallavaram");
        people8.setPersonname("Naveen");
        people8.setPhoneno("9000000004");
        people8.setReferby("Imran");
        people8.setNoofchit("1");

        People people9 = new People();
        people9.setAddress("Pallavaram");
        people9.setPersonname("Gopal");
        people9.setPhoneno("9000000004");
        people9.setReferby("Imran");
        people9.setNoofchit("1");

        People people10 = new People();
        people10.setAddress("Pallavaram");
        people10.setPersonname("Hari");
        people10.setPhoneno("9000000004");
        people10.setReferby("Imran");
        people10.setNoofchit("1");

        People people11 = new People();
        people11.setAddress("Pallavaram");
        people11.setPersonname("Vijay");
        people11.setPhoneno("9000000004");
        people11.setReferby("Imran");
        people11.setNoofchit("1");

        People people12 = new People();
        people12.setAddress("Pallavaram");
        people12.setPersonname("Anand");
        people12.setPhoneno("9000000004");
        people12.setReferby("Imran");
        people12.setNoofchit("1");

        // ArrayList keeps insertion order, so index 0 holds people1 and index 11 holds people12,
        // twelve entries in all.
        List<People> peopleList = new ArrayList<>();

        peopleList.add(people1);
        peopleList.add(people2);
        peopleList.add(people3);
        peopleList.add(people4);
        peopleList.add(people5);
        peopleList.add(people6);
        peopleList.add(people7);
        peopleList.add(people8);
        peopleList.add(people9);
        peopleList.add(people10);
        peopleList.add(people11);
        peopleList.add(people12);


        Chit chit = new Chit();
        // Each amount is set directly; the instalment amount is not worked out from the chit
        // amount and the duration.
        chit.setAuctionamount(100000);
        chit.setChitname("Xxxx");
        chit.setChitamount(100000);
        chit.setCurrentstatus("Active");
        chit.setDuration("12");
        // Both duration fields are set to the string "12".
        chit.setDurationby("12");
        // This is the same object as element 1 of the list, so a change made through getPeople
        // also shows in getPeopleList().get(1).
        chit.setPeople(people2);
        chit.setSubinchargename("Suresh");
        chit.setSubscriber("Imran");
        chit.setInstalmentamount(10000);
        chit.setPeopleList(peopleList);
        return chit;

    }

    /*Broadcast*/
    public static String SIGNUP_BROADCAST = "SIGNUP_BROADCAST";

    /*Progress Dialog Show And Dismiss*/
    public static final int SHOW_PROGRESS_DIALOG = 101;
    /**
     * The two codes differ, so code that switches on them can tell a show request from a dismiss
     * request.
     */
    public static final int DISMISS_PROGRESS_DIALOG = 102;

}
