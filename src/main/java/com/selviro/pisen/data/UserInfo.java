/*
 * Carries the account profile as seven String fields, each with a getter. Every field except uid
 * also has a setter, so code using this class can read uid but cannot change it.
 */
package com.selviro.pisen.data;

/**
 * The account profile as the backend returns it. userName is the account's phone number; sex is
 * "1" for male and "2" for female. LoginManager2 keeps it as JSON under user_info.
 */
public class UserInfo {
    private String uid;
    private String userName;
    private String email;
    private String nickName;
    private String sex;
    private String location;
    private String iconUrl;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        // Every field is written in declaration order, and a null one appears as the word null;
        // for example, an unset email shows as email='null'.
        return "UserInfo{uid='" + uid + "', userName='" + userName + "', email='" + email
                + "', nickName='" + nickName + "', sex='" + sex + "', location='" + location
                + "', iconUrl='" + iconUrl + "'}";
    }
}
