/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.net.httpworker.entity;

public class MatchingInfoData {
}
