package com.cb.pay

/**
 * One payment to make: the server order [orderNo], paid with payment method [payMethod] by buying
 * [productId] in the store.
 */
class Pay(val payMethod: Int, val orderNo: String, val productId: String)
