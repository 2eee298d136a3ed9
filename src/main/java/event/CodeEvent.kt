package event

/** An EventBus event with a numeric [code], e.g. 9015 to refresh the host card feed. */
class CodeEvent(val code: Int)
