package com.prinelio.lib_pay.bean.event;

/**
 * An order was paid.
 */
public class wxPaySuccess {
}
