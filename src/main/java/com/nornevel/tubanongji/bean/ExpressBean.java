package com.nornevel.tubanongji.bean;

/**
 * The express companies: ids and names, as the categories.
 */
public class ExpressBean extends CategoryBean {
}
