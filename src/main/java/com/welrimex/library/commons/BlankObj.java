/*
 * Small conversions between boxed and primitive numbers, where toString maps null to an empty
 * string instead of "null".
 */
package com.welrimex.library.commons;

public class BlankObj {

    public static String toString(Integer value) {
        return (value == null) ? "" : value.toString();
    }

    public static double toDouble(Integer value) {
        return value;
    }

    public static Integer toInteger(int value) {
        return value;
    }
}
