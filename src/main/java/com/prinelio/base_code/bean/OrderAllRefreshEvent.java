package com.prinelio.base_code.bean;

/**
 * Orders were paid: order lists load again.
 */
public class OrderAllRefreshEvent {
}
