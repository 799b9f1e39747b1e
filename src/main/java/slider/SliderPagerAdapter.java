/*
 * Presents slider's pages as a long repeating range: c reports the real count multiplied by 32400,
 * and a and f map each large position back to a real index with modulo before delegating to
 * slider. The real count comes from slider.c() through getRealCount, which turns any exception
 * into 0. Observers are registered on and removed from slider.a.
 */
package slider;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.b_2;

import java.util.Objects;

public class SliderPagerAdapter extends q1.a_2 {

    public b_2 slider;

    @Override
    public boolean g(View view, Object object) {
        Objects.requireNonNull(slider);
        // A page object matches a view only when its field a is that same view, and object must be
        // a b_2.b_3 or the cast throws.
        return ((b_2.b_3) object).a == view;
    }

    @Override
    public void i(DataSetObserver observer) {
        slider.a.registerObserver(observer);
    }

    @Override
    public void o(DataSetObserver observer) {
        slider.a.unregisterObserver(observer);
    }

    public SliderPagerAdapter(b_2 slider) {
        this.slider = slider;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (getRealCount() < 1)
            slider.a(container, 0, object);
        else
            slider.a(container, getRealPosition(position), object);
    }

    @Override
    public void b(ViewGroup container) {
        Objects.requireNonNull(slider);
    }

    @Override
    public int c() {
        // With no real pages the count is 0, while for example 3 real pages give 97200; the
        // product stays within int range for up to 66280 real pages.
        if (getRealCount() < 1)
            return 0;
        // Repeat the real pages many times so the pager appears endless
        return getRealCount() * 32400;
    }

    @Override
    public int d(Object object) {
        Objects.requireNonNull(slider);
        return -2;
    }

    @Override
    public float e(int position) {
        Objects.requireNonNull(slider);
        return 1.0F;
    }

    @Override
    public Object f(ViewGroup container, int position) {
        if (getRealCount() < 1)
            return slider.f(container, 0);
        return slider.f(container, getRealPosition(position));
    }

    @Override
    public void j(Parcelable state, ClassLoader loader) {
        Objects.requireNonNull(slider);
    }

    @Override
    public Parcelable k() {
        Objects.requireNonNull(slider);
        return null;
    }

    @Override
    public void l(ViewGroup container, int position, Object object) {
        Objects.requireNonNull(slider);
    }

    @Override
    public void n(ViewGroup container) {
        Objects.requireNonNull(slider);
    }

    public int getRealPosition(int position) {
        // For example, with 5 real pages, position 7 gives 2 and position 32399 gives 4.
        if (getRealCount() > 0)
            return position % getRealCount();
        return 0;
    }

    public int getRealCount() {
        // Any exception from slider.c() becomes 0 pages, which makes c return 0 and makes a and f
        // use index 0.
        try {
            return slider.c();
        } catch (Exception e) {
        }
        return 0;
    }

}
