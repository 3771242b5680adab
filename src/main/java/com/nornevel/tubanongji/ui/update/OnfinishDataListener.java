/*
 * Callback that receives a type string and an arbitrary result object.
 */
package com.nornevel.tubanongji.ui.update;

public interface OnfinishDataListener {
    public void	OnFinishData(String type,Object object);
}
