package com.net.httpworker.entity

/**
 * The analytics properties of the payment in progress: where it started, what is bought, and
 * for which anchor.
 */
class PayEvent {
    var order_source: String? = null
    var pop_type: String? = null
    var item_name: String? = null
    var item_money_amount: String? = null
    var anchor_id: String? = null

    /**
     * The properties that are set, keyed by their names.
     */
    fun toMap(): MutableMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        order_source?.let { map["order_source"] = it }
        pop_type?.let { map["pop_type"] = it }
        item_name?.let { map["item_name"] = it }
        item_money_amount?.let { map["item_money_amount"] = it }
        anchor_id?.let { map["anchor_id"] = it }
        return map
    }
}

@Volatile
private var currentPayEvent = PayEvent()

fun getPayEventValue(): PayEvent = currentPayEvent

fun setPayEventValue(value: PayEvent) {
    currentPayEvent = value
}
