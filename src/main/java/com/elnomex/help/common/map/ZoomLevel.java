/*
 * Defines twenty constants, each about half the one before, kept in order in a table that getZoom
 * reads by index and scales by 0.03.
 */
package com.elnomex.help.common.map;

public class ZoomLevel {
    public static final double ZOOM_1 = 591657550.5;
    public static final double ZOOM_2 = 295828775.3;
    public static final double ZOOM_3 = 147914387.6;
    public static final double ZOOM_4 = 73957193.82;
    public static final double ZOOM_5 = 36978596.91;
    public static final double ZOOM_6 = 18489298.45;
    public static final double ZOOM_7 = 9244649.227;
    public static final double ZOOM_8 = 4622324.614;
    public static final double ZOOM_9 = 2311162.307;
    public static final double ZOOM_10 = 1155581.153;
    public static final double ZOOM_11 = 577790.5767;
    public static final double ZOOM_12 = 288895.2884;
    public static final double ZOOM_13 = 144447.6442;
    public static final double ZOOM_14 = 72223.82209;
    public static final double ZOOM_15 = 36111.91104;
    public static final double ZOOM_16 = 18055.95552;
    public static final double ZOOM_17 = 9027.977761;
    public static final double ZOOM_18 = 4513.98888;
    public static final double ZOOM_19 = 2256.99444;
    public static final double ZOOM_20 = 1128.49722;

    /**
     * Index 0 holds ZOOM_1 and index 19 holds ZOOM_20, so the valid indexes run 0 to 19.
     */
    static double[] zoom = {
            ZOOM_1, ZOOM_2, ZOOM_3, ZOOM_4, ZOOM_5,
            ZOOM_6, ZOOM_7, ZOOM_8, ZOOM_9, ZOOM_10,
            ZOOM_11, ZOOM_12, ZOOM_13, ZOOM_14, ZOOM_15,
            ZOOM_16, ZOOM_17, ZOOM_18, ZOOM_19, ZOOM_20
    };
    /**
     * Returns the table entry times 0.03, e.g. index 0 gives 591657550.5 * 0.03 = 17749726.515. An
     * index outside 0..19 throws ArrayIndexOutOfBoundsException.
     */
    public static double getZoom(int nSizeIdx) {
        return zoom[nSizeIdx]*0.03;
    }
}
