/*
 * Converts text to and from Java escape sequences with Commons Lang's StringEscapeUtils, returning
 * an empty string instead of throwing if the conversion fails.
 */
package app.com.r2ina.EncodeAndDecodeString;

import org.apache.commons.lang3.StringEscapeUtils;

public class EncodeDecodeString {
    public static String encodeString(String message){
        String res="";
        try {
             res= StringEscapeUtils.escapeJava(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
    public static String decodeString(String message){
        String res="";
        try {
            res= StringEscapeUtils.unescapeJava(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
