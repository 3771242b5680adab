package com.prinelio.base_code.bean.event;

/**
 * A payment of kind 600 went through.
 */
public class PayXingShan {
}
