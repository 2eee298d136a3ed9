// Stand-in for the Facebook SDK (com.facebook, not served by the registry here): the kinds of SDK
// logging that can be switched on. The first commit names it only as the element type of the
// settings' set of enabled behaviours, and no kind by name.
package com.facebook;

public enum LoggingBehavior {
}
