/*
 * Shared item callback for the list differ that compares video items.
 */
package videolist;

import androidx.recyclerview.widget.r_2;

import appmodel.MushroomVideo;

import q5.e6_2;

public final class VideoItemDiffCallback extends r_2.e_2 {
    public static final VideoItemDiffCallback INSTANCE = new VideoItemDiffCallback();

    @Override
    public boolean a(Object first, Object second) {
        // Passes both whole videos to e6_2.b; items that are not MushroomVideo throw
        // ClassCastException.
        return e6_2.b((MushroomVideo) first, (MushroomVideo) second);
    }

    @Override
    public boolean b(Object first, Object second) {
        MushroomVideo firstVideo = (MushroomVideo) first;
        MushroomVideo secondVideo = (MushroomVideo) second;
        // Only the ytId fields are compared here.
        return e6_2.b(firstVideo.ytId, secondVideo.ytId);
    }
}
