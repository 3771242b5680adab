package com.nornevel.tubanongji.bean;

/**
 * The provinces: ids and names, as the categories.
 */
public class DistrictBean extends CategoryBean {
}
