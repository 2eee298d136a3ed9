package com.cb.home.presenter

/**
 * The presenter of the hot list, which keeps no state between countdown ticks.
 */
class HotPresenter {
    companion object {
        @JvmStatic
        fun onTick(presenter: HotPresenter, value: Long?) {
        }
    }
}
