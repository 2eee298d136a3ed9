package com.cb.router.provider

import com.net.httpworker.entity.LifeEvent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The main module's life events for the other modules. A listener added after an event was
 * announced still gets that event at once.
 */
object MainServiceProvider {
    private val listeners = CopyOnWriteArrayList<(LifeEvent) -> Unit>()
    private val announced = CopyOnWriteArraySet<LifeEvent>()

    fun onInit(listener: (LifeEvent) -> Unit) {
        listeners.add(listener)
        announced.forEach(listener)
    }

    /** Called by the main module as it reaches [event]. */
    fun announce(event: LifeEvent) {
        announced.add(event)
        listeners.forEach { it(event) }
    }
}
