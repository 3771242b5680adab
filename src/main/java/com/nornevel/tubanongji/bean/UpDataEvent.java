package com.nornevel.tubanongji.bean;

/**
 * The logged-in user or their data changed; the main screen shows them again.
 */
public class UpDataEvent {
}
