package com.prinelio.base_code.bean.event;

/**
 * A payment of kind 300 went through.
 */
public class PayGongdeEvent {
}
