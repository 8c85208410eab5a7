/*
 * Holds three int constants whose values rise by one, so none repeat.
 */
package com.raltetix.rs.activity.resources;

public final class LayoutIds2 {
    public static final int layoutId1 = 2131492864;
    public static final int layoutId2 = 2131492865;
    public static final int layoutId3 = 2131492866;
}
