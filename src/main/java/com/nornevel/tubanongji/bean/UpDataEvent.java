package com.nornevel.tubanongji.bean;

/**
 * Has no fields or methods, so only its type carries meaning.
 */
public class UpDataEvent {
}
