/*
 * Holds a user profile, where the text fields start as empty strings while password, vocabulary
 * and the nested push and login settings start null, and PushConfig flags default to false.
 */
package com.altatro.dict.model;

public class ProfileModel {
    public String nickname = "";
    public String email = "";
    public String gender = "";
    public String introduction = "";
    public String password;
    public PushConfig push_config;
    public LoginTypes logintypes;
    public String vocabulary;
    public boolean show_moment;
    public boolean targeted_push;

    public static class PushConfig {
        public boolean Official;
        public boolean AboutMe;
    }

    static class LoginTypes {
        public String Native;
        public String Weixin;
        public String Email;
        public String Mobile;
    }
}
