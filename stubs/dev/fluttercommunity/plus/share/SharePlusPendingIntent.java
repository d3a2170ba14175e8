// Stand-in for the share plugin's receiver of the share sheet's result: a holds the chosen
// component as the share sheet last reported it, "" until then.
package dev.fluttercommunity.plus.share;

public final class SharePlusPendingIntent {
    public static String a = "";
}
