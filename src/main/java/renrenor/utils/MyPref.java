/*
 * Holds app settings as one preferences object whose values are read and written through property
 * delegates. The static block builds six property references in a fixed order, creates the
 * singleton, then binds one delegate per reference with that reference. Only the flash mode, lens
 * facing and reminder delegates are kept in fields, and the getters read through them using the
 * same reference index. Each reference's index in $$delegatedProperties must match the delegate
 * and getter that use it.
 */
package renrenor.utils;

import java.util.Objects;

import preferences.BasePref;

import delegates.StringPref;
import delegates.PrefDelegate;

import internal.MutablePropertyReference;
import internal.Reflection;
import internal.PropertyReferenceFactory;

import property.PrefProperty;

import kotlin.reflect.KProperty;

public final class MyPref extends BasePref {
    /**
     * Index order: 0 userAgent, 1 freeDetectTimes, 2 freeOpenAtlasTimes, 3 flashMode, 4
     * lensFacing, 5 isReminded.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Sole instance; the constructor is private.
     */
    public static final MyPref INSTANCE;
    public static final PrefProperty flashMode$delegate;
    public static final PrefProperty lensFacing$delegate;
    public static final PrefProperty isReminded$delegate;

    static {
        KProperty[] properties = new KProperty[6];
        MutablePropertyReference userAgentReference = new MutablePropertyReference(MyPref.class, "userAgent", "getUserAgent()Ljava/lang/String;", 0);
        PropertyReferenceFactory factory = Reflection.factory;
        Objects.requireNonNull(factory);
        properties[0] = userAgentReference;
        MutablePropertyReference freeDetectTimesReference = new MutablePropertyReference(MyPref.class, "freeDetectTimes", "getFreeDetectTimes()I", 0);
        Objects.requireNonNull(factory);
        properties[1] = freeDetectTimesReference;
        MutablePropertyReference freeOpenAtlasTimesReference = new MutablePropertyReference(MyPref.class, "freeOpenAtlasTimes", "getFreeOpenAtlasTimes()I", 0);
        Objects.requireNonNull(factory);
        properties[2] = freeOpenAtlasTimesReference;
        MutablePropertyReference flashModeReference = new MutablePropertyReference(MyPref.class, "flashMode", "getFlashMode()Ljava/lang/String;", 0);
        Objects.requireNonNull(factory);
        properties[3] = flashModeReference;
        MutablePropertyReference lensFacingReference = new MutablePropertyReference(MyPref.class, "lensFacing", "getLensFacing()Ljava/lang/String;", 0);
        Objects.requireNonNull(factory);
        properties[4] = lensFacingReference;
        MutablePropertyReference isRemindedReference = new MutablePropertyReference(MyPref.class, "isReminded", "isReminded()Z", 0);
        Objects.requireNonNull(factory);
        properties[5] = isRemindedReference;
        $$delegatedProperties = properties;
        // INSTANCE has to exist before the delegates below, since each provideDelegate call
        // receives it as the owner.
        INSTANCE = new MyPref();
        Objects.requireNonNull(INSTANCE);
        Objects.requireNonNull(INSTANCE);
        new StringPref(null, null, false).provideDelegate(INSTANCE, $$delegatedProperties[0]);
        // Default value 0; the mask 6 (binary 110) marks the second and third arguments as
        // defaulted, so the null and false passed here are ignored and only the value 0 is taken
        // as given.
        BasePref.intPref$default(INSTANCE, 0, null, false, 6, null).provideDelegate(INSTANCE, $$delegatedProperties[1]);
        BasePref.intPref$default(INSTANCE, 0, null, false, 6, null).provideDelegate(INSTANCE, $$delegatedProperties[2]);
        // Flash mode starts as "OFF"; mask 6 again leaves the other two arguments at their
        // defaults.
        PrefDelegate flashModeDelegate = BasePref.stringPref$default(INSTANCE, "OFF", null, false, 6, null);
        flashModeDelegate.provideDelegate(INSTANCE, $$delegatedProperties[3]);
        flashMode$delegate = flashModeDelegate;
        // Lens facing starts as "BACK", with the same mask 6.
        PrefDelegate lensFacingDelegate = BasePref.stringPref$default(INSTANCE, "BACK", null, false, 6, null);
        lensFacingDelegate.provideDelegate(INSTANCE, $$delegatedProperties[4]);
        lensFacing$delegate = lensFacingDelegate;
        // The reminder flag starts false; mask 6 leaves the remaining arguments defaulted.
        PrefDelegate isRemindedDelegate = BasePref.booleanPref$default(INSTANCE, false, null, false, 6, null);
        isRemindedDelegate.provideDelegate(INSTANCE, $$delegatedProperties[5]);
        isReminded$delegate = isRemindedDelegate;
    }

    private MyPref() {
        super(null, null, 3);
    }

    /** The delegated properties and the two camera delegates, under the names the camera screen uses. */
    public static final KProperty<Object>[] properties = $$delegatedProperties;
    public static final PrefProperty flashModePref = flashMode$delegate;
    public static final PrefProperty lensFacingPref = lensFacing$delegate;

    /** Flash mode name of the camera (CameraView Flash), "OFF" until changed. */
    public final String getFlashMode() {
        // Index 3 is the flashMode reference, matching the delegate bound with it in the static
        // block.
        return (String) flashMode$delegate.getValue(this, $$delegatedProperties[3]);
    }

    /** Lens name of the camera (CameraView Facing), "BACK" until changed. */
    public final String getLensFacing() {
        // Index 4 is the lensFacing reference, matching its delegate's binding.
        return (String) lensFacing$delegate.getValue(this, $$delegatedProperties[4]);
    }
}
