package giftbasket

/**
 * One gift shown in the gift basket: who sent it, which gift, its picture, how many and for how
 * long (ms).
 */
class GiftBasketItem(val senderId: Int, val giftId: Int, val picture: String?, val stayTime: Long) {
    var count: Int = 1
}
