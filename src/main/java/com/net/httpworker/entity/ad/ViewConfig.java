/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.net.httpworker.entity.ad;

public class ViewConfig {
}
