/*
 * An empty class with a static instance field and no state of its own.
 */
package app.network;

public final class AppState {
    public static AppState instance;

    public AppState() {
    }
}
