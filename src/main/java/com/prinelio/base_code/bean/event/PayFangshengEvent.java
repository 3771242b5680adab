package com.prinelio.base_code.bean.event;

/**
 * A payment of kinds 501 to 503 went through; flag says which.
 */
public class PayFangshengEvent {

    private final int flag;

    public PayFangshengEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
