package com.ui.view.cardstack

/** Whether the top card may be swiped by a drag. */
enum class SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    fun canSwipeManually(): Boolean = this == AutomaticAndManual || this == Manual
}
