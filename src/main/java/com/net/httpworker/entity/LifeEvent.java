package com.net.httpworker.entity;

/**
 * Stages of the app's life that the main module announces to the other modules.
 */
public enum LifeEvent {
    ON_CREATE
}
