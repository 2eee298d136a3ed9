/*
 * Declares an empty class whose only member is an empty nested Options class.
 */
package com.net.httpworker.entity;

public class StoryScript {
    public static class Options {
    }
}
