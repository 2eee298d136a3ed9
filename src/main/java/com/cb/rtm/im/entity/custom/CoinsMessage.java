/*
 * A message type with no fields, encoded as its class name with empty data.
 */
package com.cb.rtm.im.entity.custom;

public class CoinsMessage extends CustomMessage {
}
