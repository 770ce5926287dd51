/*
 * Plain data holder for one classmate's profile and check-in state.
 */
package com.altatro.recite.model;

public class ClassMate {

    public String avatar_url;
    public String nick_name;
    public String gender;
    public boolean today_checkin;
    public boolean failed;
    public String user_id;

}
