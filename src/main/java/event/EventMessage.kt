package event

/** An EventBus event named by [action], e.g. "accept_call_failed". */
class EventMessage(val action: String)
