package com.net.httpworker.entity.profile;

public class PwdData {
    private String password;

    public String getPassword() {
        return password;
    }
}
