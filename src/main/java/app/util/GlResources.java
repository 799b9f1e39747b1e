/*
 * Groups Android helpers: a lazily created lifecycle coroutine scope, style attribute id arrays,
 * an EGL config chooser for 8-bit RGBA surfaces, a settings getter, a small code mapper, a
 * composite resource builder and an event callback. The scope helper publishes its scope through
 * the lifecycle's atomic reference, so concurrent callers all end up with one instance. The class
 * has no instance fields, so its shared instances behave the same.
 */
package app.util;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.l_2;

import builders.CoroutineBuilders;

import collections.ArrayUtils;
import collections.IntIterator;

import com.youth.banner.R;

import context.ContextKey;
import context.JobContext;

import coroutines.Dispatcher;
import coroutines.DispatcherDefaults;
import coroutines.IndependentJob;
import coroutines.MainDispatcher;

import egl.EglConfig;
import egl.EglConstants;
import egl.EglDisplay;

import flags.FlagRegistry;
import flags.FlagSource;
import flags.SettingsProvider;

import gms.EventConsumer;
import gms.EventTarget;
import gms.IntValue;
import gms.ParametersSerializer;

import internal.MainDispatcherHolder;

import java.util.Arrays;

import progressions.IndexRange;
import progressions.IndexRangeIterator;

import resources.CompositeResource;
import resources.Resource;

import support.ConfigFlags;
import support.Intrinsics;

public class GlResources implements EventConsumer, ParametersSerializer, SettingsProvider {
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner $this$lifecycleScope) {
        Intrinsics.checkNotNullParameter($this$lifecycleScope, "$this$lifecycleScope");
        Lifecycle lifecycle = $this$lifecycleScope.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Loops until a scope is found or installed. A missing scope is built with a supervisor
        // job and the immediate main dispatcher, then published with compareAndSet. Only the
        // winning caller launches the l_2 block. A losing caller loops again and returns the scope
        // another thread installed, so its own discarded instance is never started.
        while(true) {
            LifecycleCoroutineScopeImpl impl = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
            if (impl != null) {
                return impl;
            }

            IndependentJob supervisorJob = new IndependentJob(null);
            Dispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;

            JobContext newContext = JobContext.Element.Defaults.plus(supervisorJob, mainDispatcher.getImmediate());

            impl = new LifecycleCoroutineScopeImpl(lifecycle, newContext);

            if(lifecycle.mInternalScopeRef.compareAndSet(null, impl)) {
                CoroutineBuilders.launch(impl, mainDispatcher.getImmediate(), 0, new l_2(impl, null), 2, null);
                return impl;
            }
        }
    }
    public static final int[] COLOR_ATTRS = new int[]{android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, com.mushroom.fungi.identifier.finder.R.attr.lStar};
    public static final int[] FONT_PROVIDER_ATTRS = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, com.mushroom.fungi.identifier.finder.R.attr.fontProviderSystemFontFamily};
    /**
     * Lists the platform and library ids for the same five font properties, with the platform ids
     * first.
     */
    public static final int[] FONT_ATTRS = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] GRADIENT_ATTRS = new int[]{android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] COLOR_STOP_ATTRS = new int[]{android.R.attr.color, android.R.attr.offset};
    public static final ContextKey[] EMPTY_ARRAY = new ContextKey[0];
    /**
     * Field-less instances that differ only by identity.
     */
    public static final GlResources SECOND_INSTANCE = new GlResources();
    public static final GlResources THIRD_INSTANCE = new GlResources();
    public static final GlResources DEFAULT_INSTANCE = new GlResources();
    public static final IntValue ZERO_SENTINEL = new IntValue(0);
    public static final int[] ELEVATION_ATTRS = new int[]{com.mushroom.fungi.identifier.finder.R.attr.elevation};

    public EglConfig chooseRgbConfig(EglDisplay display, int majorVersion, boolean pBufferSupport) {
        Intrinsics.checkNotNullParameter(display, "display");
        // A major version of 3 or more asks for configs renderable as both ES2 and ES3; anything
        // lower asks for ES2 only.
        int egl_opengl_bit = majorVersion >= 3 ? EglConstants.OPENGL_ES2_BIT | EglConstants.OPENGL_ES3_BIT : EglConstants.OPENGL_ES2_BIT;
        // Requests 8 bits per RGBA channel and surfaces usable both as a window and as a pbuffer.
        // With pBufferSupport the 12610 attribute is set to 1. Without it the pair becomes NONE,
        // 0, and since an EGL attribute list ends at the first NONE, the list ends there.
        int[] cfgSpec = new int[]{EglConstants.RED_SIZE, 8, EglConstants.GREEN_SIZE, 8, EglConstants.BLUE_SIZE, 8, EglConstants.ALPHA_SIZE, 8, EglConstants.SURFACE_TYPE, EglConstants.WINDOW_BIT | EglConstants.PBUFFER_BIT, EglConstants.RENDERABLE_TYPE, egl_opengl_bit, pBufferSupport ? 12610 : EglConstants.NONE, pBufferSupport ? 1 : 0, EglConstants.NONE};
        EglConfig[] configs = new EglConfig[1];
        EGLConfig[] eglConfigs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one config. A successful call that matches nothing leaves eglConfigs[0]
        // null, so the method returns null without logging the warning.
        boolean result = EGL14.eglChooseConfig(display.handle, cfgSpec, 0, eglConfigs, 0, 1, numConfigs, 0);
        if (result) {
            // Wraps each native config in an EglConfig; the range covers the single slot of
            // configs.
            IntIterator indices = (new IndexRange(0, ArrayUtils.lastIndex(configs))).iterator();

            while(((IndexRangeIterator) indices).hasNext) {
                int i = indices.nextInt();
                configs[i] = eglConfigs[i] != null ? new EglConfig(eglConfigs[i]) : null;
            }
        }

        if(!result) {
            Log.w("EglConfigChooser", "Unable to find RGB8888 / " + majorVersion + " EGLConfig");
            return null;
        } else {
            return configs[0];
        }
    }


    @Override
    public Object getSettings() {
        FlagSource source = FlagRegistry.DEFAULT;
        // Reads the current flag value on every call.
        return ConfigFlags.INSTANCE.get().value();
    }


    // Maps 0..4 to 1..5 and any other value to 0
    public static int mapCode(int locationOverlapPolicy) {
        byte code;
        switch (locationOverlapPolicy) {
            case 0:
                code = 1;
                break;
            case 1:
                code = 2;
                break;
            case 2:
                code = 3;
                break;
            case 3:
                code = 4;
                break;
            case 4:
                code = 5;
                break;
            default:
                code = 0;
        }

        return code;
    }

    public static Resource combine(Resource... associatedResources) {
        // Arrays.asList keeps the varargs array as the list's backing store; calling with no
        // arguments gives a composite over an empty list.
        return new CompositeResource(Arrays.asList(associatedResources));
    }

    /**
     * Forwards to onEvent; a target that is not an EventTarget makes the cast throw
     * ClassCastException.
     */
    @Override
    public void accept(Object target) {
        ((EventTarget) target).onEvent();
    }
}
