package model

/**
 * Extra data a call carries from the screen that placed it.
 */
class ExtraInfo
