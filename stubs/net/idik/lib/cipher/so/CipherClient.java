// Stand-in for the CipherSo generated class: its real values are hidden and are not decoded here.
// It answers with URLs of the local stand-in server, whose base comes from the system property
// "app.server" (for example http://127.0.0.1:8080/), set by the start command and the tests.
package net.idik.lib.cipher.so;

public class CipherClient {
    public static String server() {
        return System.getProperty("app.server", "http://127.0.0.1:8080/");
    }

    public static String getConfigurl() {
        return server() + "config.json";
    }

    public static String getAsseturl() {
        return server() + "assets/";
    }
}
