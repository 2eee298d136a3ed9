package com.ui.view.cardstack

/** The side the cards behind the top one peek out from. */
enum class StackFrom {
    None,
    Top,
    Bottom
}
