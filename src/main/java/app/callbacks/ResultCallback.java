/*
 * Single-method callback that hands back a resulting Playlist.
 */
package app.callbacks;

import media.Playlist;

public interface ResultCallback {
    void onResult(Playlist playlist);
}
