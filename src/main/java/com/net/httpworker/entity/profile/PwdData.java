package com.net.httpworker.entity.profile;

/** The answer of getPwdData; nothing reads its fields. */
public class PwdData {
}
