package w1

/** The view contract of a screen whose presenter calls nothing back on it. */
interface NoCallbackView
