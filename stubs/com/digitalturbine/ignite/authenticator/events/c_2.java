// Stand-in for the Digital Turbine Ignite authenticator (com.digitalturbine.ignite): obfuscated
// error event; the first commit reads only its error code, b, into error parameters.
package com.digitalturbine.ignite.authenticator.events;

public class c_2 {
    public int b;
}
