/*
 * A message type with no fields; its wire data is an empty object.
 */
package com.cb.rtm.im.entity.custom;

public class VideoMessage extends CustomMessage {
}
