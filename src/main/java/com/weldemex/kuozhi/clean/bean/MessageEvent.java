package com.weldemex.kuozhi.clean.bean;

/**
 * The event that the screens' EventBus handlers receive.
 */
public class MessageEvent {
}
