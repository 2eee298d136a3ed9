/*
 * A message type with no fields; on the wire its data is an empty object.
 */
package com.cb.rtm.im.entity.custom;

public class GameMessage extends CustomMessage {
}
