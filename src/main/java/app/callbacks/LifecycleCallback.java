/*
 * Hooks a listener implements to be told when something starts and when it stops.
 */
package app.callbacks;

public interface LifecycleCallback {
    void onStart();
    void onStop();
}
