/*
 * A holder with no members; its private constructor prevents any instance.
 */
package com.galmerex.messages;

public final class MessageLevelMap {
    private MessageLevelMap() {}
}
