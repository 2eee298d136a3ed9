/*
 * Names the four sides of a card stack: left, right, top and bottom.
 */
package com.ui.view.cardstack

enum class Direction {
    Left,
    Right,
    Top,
    Bottom
}
