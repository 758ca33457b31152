/*
 * Static values shared across the app; Shareactivity joins app_name and app_link into its share
 * text, intCount starts at 0 and dialog starts at true.
 */
package com.valberex.princess.princessbedroom;

import android.graphics.Bitmap;

public class Glob {
    public static Bitmap bitmap;
    public static int intImageId;
    public static int intCount=0;
    public static boolean dialog=true;

    public static String app_name = "Cartooon Princess Bedroom";
    public static String app_link = "https://play.google.com/store/apps/details?id=ccom.cartoon.princess.princessbedroom&hl=en";
}
