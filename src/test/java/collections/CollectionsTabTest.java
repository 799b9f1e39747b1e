/*
 * Robolectric tests of the main screen's collection tab, with TestApi applied once for the class.
 * The first test follows the tab from empty, through a mushroom saved and later removed straight
 * in local data, to the details screen a tapped row opens. The second detaches the tab and checks
 * that its view stops changing while its view model still gets the saved mushroom. Both use
 * TestApi.waitUntil to let the tab's asynchronous updates arrive before checking.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mushroom.fungi.identifier.finder.R;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.local.LocalData;
import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.home.TestApi;
import renrenor.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTabTest {
    /**
     * Runs once, before any test in this class builds an activity.
     */
    @BeforeClass
    public static void server() {
        TestApi.use();
    }

    @Test
    public void collectionsTabShowsTheSavedMushroomsOrTheEmptyText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the collection tab by tapping its entry. The list and the empty text are looked up
        // only after that.
        activity.requireViewById(R.id.tvCollection).performClick();
        RecyclerView list = activity.requireViewById(R.id.rvCollections);
        TextView empty = activity.requireViewById(R.id.tvEmpty);
        // Both conditions must hold, the list on screen and the empty text visible, before the
        // text itself is checked.
        TestApi.waitUntil("the empty collection", () -> list.isShown() && empty.getVisibility() == View.VISIBLE);
        assertEquals("Your collection is empty", empty.getText().toString());

        // A mushroom saved meanwhile (as the details screen saves it) shows at once.
        LocalData localData = TestApi.useCase().localData;
        Mushroom morel = new Mushroom("Morel", "Honeycomb cap.", new ArrayList<>(), 0.0, "", new ArrayList<>(), new ArrayList<>(), false);
        TestApi.first(localData.addMushroomCollection(morel));
        TestApi.waitUntil("the saved mushroom", () -> list.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        // Title and description must come from the first two constructor arguments of the saved
        // mushroom.
        assertEquals("Morel", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Honeycomb cap.", ((TextView) list.getChildAt(0).findViewById(R.id.tvDescription)).getText().toString());

        // Tapping the row must start the details screen, with the mushroom under the key that
        // screen reads.
        list.getChildAt(0).performClick();
        TestApi.waitUntil("details", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read back as a parcelable, so the mushroom's name has to survive the trip
        // through the intent.
        assertEquals("Morel", ((Mushroom) intent.getParcelableExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM")).name);

        // Removing the last one brings the empty text back.
        TestApi.first(localData.removeMushRoomCollection(morel));
        TestApi.waitUntil("the emptied collection", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDestroyedTabViewIsNoLongerUpdated() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.requireViewById(R.id.tvCollection).performClick();
        TextView empty = activity.requireViewById(R.id.tvEmpty);
        TestApi.waitUntil("the empty collection", empty::isShown);
        FragmentManager fragments = activity.getSupportFragmentManager();
        CollectionsFragment tab = (CollectionsFragment) fragments.getFragments().stream()
                .filter(f -> f instanceof CollectionsFragment).findFirst().get();
        // commitNow detaches the tab at once. This destroys the tab's view while the fragment and
        // its view model stay alive.
        fragments.beginTransaction().detach(tab).commitNow();

        // The tab's view is gone: a mushroom saved now reaches none of its collectors.
        Mushroom morel = new Mushroom("Morel", "Honeycomb cap.", new ArrayList<>(), 0.0, "", new ArrayList<>(), new ArrayList<>(), false);
        TestApi.first(TestApi.useCase().localData.addMushroomCollection(morel));
        // The view model still gets the save, which proves the update happened. Only the destroyed
        // view is meant to ignore it.
        TestApi.waitUntil("the saved mushroom", () -> tab.getViewModel().mushrooms.getValue().size() == 1);
        // Runs everything the save posted to the main thread, so a late update to the empty text
        // would show in the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
