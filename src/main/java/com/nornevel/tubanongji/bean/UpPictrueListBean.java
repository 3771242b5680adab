package com.nornevel.tubanongji.bean;

import java.util.List;

/**
 * The pictures just added: their URLs and ids, in the same order.
 */
public class UpPictrueListBean {

    private int count;
    private List<String> pic;
    private List<String> picid;

    public int getCount() {
        return count;
    }

    public List<String> getPic() {
        return pic;
    }

    public List<String> getPicid() {
        return picid;
    }
}
