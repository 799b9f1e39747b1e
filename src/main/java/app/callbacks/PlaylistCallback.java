/*
 * Listener for events on a Playlist: loading; adding, changing, removing and selecting items;
 * changes to progress, scale, offset and title; and dismissal. Each method receives the Playlist
 * the event belongs to, plus at most one event-specific value.
 */
package app.callbacks;

import media.Badge;
import media.Caption;
import media.Marker;
import media.Playlist;
import media.Track;

public interface PlaylistCallback {
    void onLoaded(Playlist playlist);
    
    void onItemAdded(Playlist playlist, Track track);
    
    void onItemChanged(Playlist playlist, Marker marker);
    
    void onItemRemoved(Playlist playlist, Caption caption);
    
    void onItemSelected(Playlist playlist, Badge badge);
    
    void onProgressChanged(Playlist playlist, float progress);
    
    void onScaleChanged(Playlist playlist, float scale);
    
    void onOffsetChanged(Playlist playlist, float offset);
    
    void onTitleChanged(Playlist playlist, String title);
    
    void onDismissed(Playlist playlist);
}
