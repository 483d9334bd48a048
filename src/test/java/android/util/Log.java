// Test stand-in for Android's Log, whose provided jar only throws on the JVM.
package android.util;

public class Log {
    public static int d(String tag, String msg) {
        System.out.println(tag + ": " + msg);
        return 0;
    }
}
