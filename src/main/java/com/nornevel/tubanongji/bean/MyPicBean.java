package com.nornevel.tubanongji.bean;

/**
 * A picture of the library; the add cell has none.
 */
public class MyPicBean {

    private String id;
    private String pic;
    private boolean see;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSee(boolean see) {
        this.see = see;
    }
}
