/*
 * ViewPager2 adapter with two pages: position 0 gets a new HomeFragment and position 1 a new
 * CollectionsFragment. The constructor maps each position to a shared singleton factory.
 * createFragment looks up and calls the factory for the requested position, so every call yields a
 * fresh fragment. getItemCount reports the map size.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import collections.CollectionsFragment;
import renrenor.ui.home.HomeFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
  /**
   * Keys are the page positions 0 and 1, boxed as Integer; the page count is taken from this map's
   * size.
   */
  public final Map<Integer, qc.a_2<Fragment>> fragmentFactories;

  public static final class FirstTabFragmentFactory extends rc.h_2 implements qc.a_2 {
    public static final FirstTabFragmentFactory INSTANCE = new FirstTabFragmentFactory();

    public FirstTabFragmentFactory() {
      super(0);
    }

    @Override
    public final Object a() {
      return new HomeFragment();
    }
  }

  public static final class SecondTabFragmentFactory extends rc.h_2 implements qc.a_2 {
    public static final SecondTabFragmentFactory INSTANCE = new SecondTabFragmentFactory();

    public SecondTabFragmentFactory() {
      super(0);
    }

    @Override
    public final Object a() {
      return new CollectionsFragment();
    }
  }


  public MainPagerAdapter(FragmentActivity fragmentActivity) {
    super(fragmentActivity);
    Pair[] pairs = new Pair[2];
    pairs[0] = new Pair<>(0, FirstTabFragmentFactory.INSTANCE);
    pairs[1] = new Pair<>(1, SecondTabFragmentFactory.INSTANCE);

    // Tab position to fragment factory
    Map map = new LinkedHashMap<>(MapsKt.mapCapacity(2));
    // The loop bound 2 equals the array length, so adding a page means growing the array, this
    // bound and the capacity hint together.
    for(int i = 0; i < 2; i++) {
      Pair pair = pairs[i];
      map.put(pair.getFirst(), pair.getSecond());
    }

    fragmentFactories = map;
  }

  @Override
  public Fragment createFragment(int i) {
    qc.a_2<Fragment> fragmentFactory = fragmentFactories.get(i);
    if(fragmentFactory != null) {
      Fragment fragment = fragmentFactory.a();
      if(fragment != null) {
        return fragment;
      }
    }
    // Reached for a position with no factory, for example 2 when only keys 0 and 1 exist, or when
    // a factory returns null.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getItemCount() {
    return fragmentFactories.size();
  }
}
