package com.library.common.dialogmanager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** The controller of one activity, observing that activity's [controllerLifecycle]. */
class ActivityControllerImpl(var controllerLifecycle: Lifecycle?) : LifecycleObserver
