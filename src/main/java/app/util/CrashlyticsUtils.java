/*
 * Collects unrelated static helpers and small interface callbacks in one class. They cover log
 * gating for a fixed tag, list helpers, direct float buffers, cached database dispatchers, a byte
 * escaper, a UTF-8 sniff, a channel-backed coroutine builder, an ad debug-logging toggle, and a
 * parser that turns a serialized AES-CTR-HMAC key into a key handle. The static methods keep no
 * state of their own: dispatcher caching lives in the Database's backingFieldMap, and the only
 * lock taken is AdDebugState.lock. Instances carry no fields, so every shared instance behaves the
 * same and the constructor's tag argument is ignored.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import adlog.DebugLogUpdater;

import buffer.BufferedSource;

import builders.CoroutineBuilders;

import channels.ChannelCoroutine;
import channels.Options;
import channels.ProducerJob;
import channels.Result;

import collections.ArrayUtils;
import collections.EmptyList;

import context.JobContext;

import coroutines.BooleanFlag;
import coroutines.ContextUtils;
import coroutines.Dispatcher;
import coroutines.DispatcherExecutor;
import coroutines.ExecutorWrapper;
import coroutines.IncompleteState;
import coroutines.KeyHandle;
import coroutines.KeyParams;
import coroutines.Scope;
import coroutines.StateBox;

import enums.EnumOrdinals;

import flags.FlagRegistry;
import flags.FlagSource;
import flags.SettingsProvider;

import functions.CompletionHandler;
import functions.ItemClickFunction;

import gms.AdDebugState;
import gms.AdEventTarget;
import gms.AdFlags;
import gms.AdLog;
import gms.AeadKeyBuilder;
import gms.AeadParameters;
import gms.AeadParametersBuilder;
import gms.AeadSerialization;
import gms.AesCtrHmacAeadKeyProto;
import gms.EventConsumer;
import gms.ExtensionRegistry;
import gms.FutureLogging;
import gms.HashType;
import gms.HashTypeNames;
import gms.IntHolder;
import gms.KeyParser;
import gms.KeySerialization;
import gms.PendingFuture;
import gms.ProtoParseException;
import gms.ResultMapper;
import gms.SecretData;
import gms.SerializedKey;
import gms.TypeUrl;
import gms.Variant;

import coroutines.threadcontext.ThreadContextSymbol;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

import lists.FreezableList;

import logging.LogSink;

import ranges.RangeUtils;

import room.Database;

import support.ByteSequence;
import support.FlagValues;
import support.Intrinsics;
import support.PhenotypeFlags;

import tink.PrefixTypeNames;

public class CrashlyticsUtils implements LogSink, EventConsumer, ResultMapper, KeyParser, SettingsProvider {


    /**
     * Named marker symbols for completion states; each field is its own instance.
     */
    public static final ThreadContextSymbol STATE_COMPLETING_ALREADY = new ThreadContextSymbol("COMPLETING_ALREADY");
    public static final ThreadContextSymbol STATE_COMPLETING_WAITING_CHILDREN = new ThreadContextSymbol("COMPLETING_WAITING_CHILDREN");
    public static final ThreadContextSymbol STATE_COMPLETING_RETRY = new ThreadContextSymbol("COMPLETING_RETRY");
    public static final ThreadContextSymbol STATE_TOO_LATE_TO_CANCEL = new ThreadContextSymbol("TOO_LATE_TO_CANCEL");
    public static final ThreadContextSymbol STATE_SEALED = new ThreadContextSymbol("SEALED");
    public static final BooleanFlag FALSE_FLAG = new BooleanFlag(false);
    public static final BooleanFlag TRUE_FLAG = new BooleanFlag(true);


    public static final IntHolder ZERO_INDEX =
            new IntHolder(0);

    /**
     * Shared instances used as interface callbacks; because the class has no fields, they differ
     * only by identity.
     */
    public static final CrashlyticsUtils NO_OP_LOGGER = new CrashlyticsUtils();
    public static final CrashlyticsUtils VERBOSE_LOGGER = new CrashlyticsUtils();
    public static final CrashlyticsUtils DEBUG_LOGGER = new CrashlyticsUtils();
    public static final CrashlyticsUtils ERROR_LOGGER = new CrashlyticsUtils();
    /**
     * The tag passed here is dropped by the constructor; the logging methods use their own fixed
     * tag and isLoggable.
     */
    public static final CrashlyticsUtils LOGGER = new CrashlyticsUtils("FirebaseCrashlytics");

    public CrashlyticsUtils() {}

    public CrashlyticsUtils(Object tag) {}

    /**
     * Marks the list as read-only and returns it.
     */
    public static final List freezeList(List $this$freezeList) {
        // The cast throws ClassCastException for any list that is not a FreezableList. A list with
        // a non-null backing is rejected with IllegalStateException, and only after that is
        // checkIsMutable called and the read-only flag set. The same instance is returned, not a
        // copy.
        FreezableList list = (FreezableList) $this$freezeList;
        if (!(list.backing == null)) {
            throw new IllegalStateException();
        } else {
            list.checkIsMutable();
            list.isReadOnly = true;
            return list;
        }
    }

    /*
     * Allocates a FloatBuffer with size * float_size bytes and an underlying byte buffer in nativeOrder
     */
    public static final FloatBuffer allocateFloatBuffer(int $this$allocateFloatBuffer) {
        // Each float takes 4 bytes, so size 3 gives a 12-byte direct buffer and a FloatBuffer of
        // capacity 3. Native order is set before asFloatBuffer so the view inherits it. size times
        // 4 must be non-negative and within int range, or allocateDirect throws.
        ByteBuffer $this$apply = ByteBuffer.allocateDirect($this$allocateFloatBuffer * 4 * 1).order(ByteOrder.nativeOrder());
        ((Buffer) $this$apply).limit($this$apply.capacity());
        FloatBuffer floatBuffer = ($this$apply).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "byteBuffer(size * Egloo.\u2026OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }

    /**
     * Returns the dispatcher for queries, creating and caching it on first use.
     *
     * @return the dispatcher for queries
     */
    public static final Dispatcher queryDispatcher(Database $this$queryDispatcher) {
        Intrinsics.checkNotNullParameter($this$queryDispatcher, "<this>");
        Map backingFieldMap = $this$queryDispatcher.backingFieldMap;
        // The dispatcher is cached in the database's backingFieldMap under this key, so every
        // later call returns the same DispatcherExecutor wrapping the query executor.
        Object object = backingFieldMap.get("QueryDispatcher");
        if (object == null) {
            Executor executor = $this$queryDispatcher.getQueryExecutor();
            if (executor instanceof ExecutorWrapper) {
                ExecutorWrapper wrapper = (ExecutorWrapper) executor;
            }

            object = new DispatcherExecutor(executor);
            backingFieldMap.put("QueryDispatcher", (Object) object);
        }

        return (Dispatcher) object;
    }

    /**
     * Returns the dispatcher for transactions, creating and caching it on first use.
     *
     * @return the dispatcher for transactions
     */
    public static final Dispatcher transactionDispatcher(Database $this$transactionDispatcher) {
        Intrinsics.checkNotNullParameter($this$transactionDispatcher, "<this>");
        Map backingFieldMap = $this$transactionDispatcher.backingFieldMap;
        // Cached separately from the query dispatcher under its own key, and wraps the internal
        // transaction executor instead of the query executor.
        Object object = backingFieldMap.get("TransactionDispatcher");
        if (object == null) {
            Executor executor;
            executor = $this$transactionDispatcher.internalTransactionExecutor;
            // An unset transaction executor throws through throwUninitializedProperty. The throw
            // null after it raises NullPointerException if that call ever returns, so a null
            // executor is never wrapped or cached.
            if (executor == null) {
                Intrinsics.throwUninitializedProperty("internalTransactionExecutor");
                throw null;
            }

            if (executor instanceof ExecutorWrapper) {
                ExecutorWrapper wrapper = (ExecutorWrapper) executor;
            }

            object = new DispatcherExecutor(executor);
            backingFieldMap.put("TransactionDispatcher", (Object) object);
        }

        return (Dispatcher) object;
    }

    /**
     * Returns true if the first code points look like text without control characters.
     */
    public static final boolean isProbablyUtf8(BufferedSource $this$isProbablyUtf8) {
        Intrinsics.checkNotNullParameter($this$isProbablyUtf8, "$this$isProbablyUtf8");

        try {
            BufferedSource prefix = new BufferedSource();
            long size = $this$isProbablyUtf8.size;
            // Copies at most the first 64 bytes into a separate buffer, and code points are read
            // from that copy rather than from the caller's source.
            $this$isProbablyUtf8.copyTo(prefix, 0L, RangeUtils.coerceAtMost(size, 64L));

            // Checks up to 16 code points, and an empty source breaks out at once and counts as
            // text. A control character such as 0x00 rejects the input. Whitespace controls such
            // as newline and tab are allowed, so a JSON line ending in a newline passes.
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Creates a channel with the given capacity and overflow options and starts a coroutine
     * that owns it in the scope's context.
     */
    public static final ProducerJob createDeferredJob(Scope $this$createDeferredJob, JobContext context, int capacity, Options options, int start, CompletionHandler onCompletion, ItemClickFunction block) {
        Result channel = CoroutineBuilders.createChannel(capacity, options, null, 4);
        JobContext newContext = ContextUtils.newContext($this$createDeferredJob, context);
        ChannelCoroutine coroutine = new ChannelCoroutine<>(newContext, channel);
        // The completion handler is registered before start, so it is in place even if block runs
        // and finishes at once.
        if (onCompletion != null) {
            coroutine.invokeOnCompletion(false, true, onCompletion);
        }
        coroutine.start(start, coroutine, block);
        // The returned job is the coroutine itself, which also owns the channel.
        return coroutine;
    }

    public static void updateAdDebugLogging(Context context) {
        Object lock = AdDebugState.lock;
        // Does nothing unless the DEBUG_LOGGING flag is on.
        if ((Boolean) AdFlags.DEBUG_LOGGING.get()) {
            int dev;
            try {
                // Reads the global developer-options setting, with 0 when it is absent. Any
                // failure reading it logs a warning and returns without changing anything.
                dev = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLog.warn("Fail to determine debug setting.", e);
                return;
            }

            if (dev != 0) {
                boolean enable;
                // The enabled state is read under AdDebugState.lock. The update is started only
                // when developer options are on and debug logging is not yet enabled, so calls
                // made after enabling do nothing.
                synchronized (AdDebugState.lock) {
                    enable = AdDebugState.enabled;
                }

                if (!enable) {
                    // The update runs asynchronously; failures of the returned future are logged
                    // under the given label rather than thrown here.
                    PendingFuture future = (new DebugLogUpdater(context)).updateEnablement();
                    AdLog.info("Updating ad debug logging enablement.");
                    FutureLogging.logFailures(future, "AdDebugLogUpdater.updateEnablement");
                }
                return;
            }
        }
    }

    @Override
    public KeyHandle parseAesCtrHmacAeadKey(KeySerialization serializedKey, KeyParams access) throws GeneralSecurityException {
        TypeUrl serialization = AeadSerialization.TYPE_URL;
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the checked exception will not see it.
        if (!((SerializedKey) serializedKey).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        } else {
            AesCtrHmacAeadKeyProto serializedKey1 = null;
            try {
                // Key bytes are parsed with an empty extension registry. Only a
                // ProtoParseException is turned into a GeneralSecurityException, and its cause is
                // not attached.
                serializedKey1 = AesCtrHmacAeadKeyProto.parseFrom(((SerializedKey) serializedKey).value, ExtensionRegistry.EMPTY);
                // Only version 0 keys pass, and each check below throws before any key material is
                // copied.
                if (serializedKey1.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    AeadParametersBuilder aesCtrKeyFormat = new AeadParametersBuilder();
                    int aesKeySize = serializedKey1.getAesCtrKey().getKeyValue().size();
                    // For example, a 32-byte AES key, a 32-byte HMAC key, tag size 16 and hash
                    // value 3 pass every check and yield SHA256 parameters.
                    if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", aesKeySize));
                    } else {
                        aesCtrKeyFormat.aesKeySize = aesKeySize;
                        int keySize = serializedKey1.getHmacKey().getKeyValue().size();
                        if (keySize < 16) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", keySize));
                        } else {
                            aesCtrKeyFormat.hmacKeySize = keySize;
                            int tagSize = serializedKey1.getHmacKey().getParams().getTagSize();
                            if (tagSize < 10) {
                                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
                            } else {
                                aesCtrKeyFormat.tagSize = tagSize;
                                HashType hmacHashType;
                                // The proto hash enum value is matched as it is (1 is SHA1, 3 is
                                // SHA256); unknown values throw.
                                switch (serializedKey1.getHmacKey().getParams().getHash()) {
                                    case 1:
                                        hmacHashType =HashType.SHA1;
                                        break;
                                    case 2:
                                        hmacHashType = HashType.SHA384;
                                        break;
                                    case 3:
                                        hmacHashType = HashType.SHA256;
                                        break;
                                    case 4:
                                        hmacHashType = HashType.SHA512;
                                        break;
                                    case 5:
                                        hmacHashType = HashType.SHA224;
                                        break;
                                    default:
                                        throw new GeneralSecurityException("Unable to parse HashType: " + HashTypeNames.name(serializedKey1.getHmacKey().getParams().getHash()));
                                }

                                aesCtrKeyFormat.hashType = hmacHashType;
                                Variant prefixType;
                                // The ordinal of the serialized output prefix type picks the
                                // variant: 1 gives TINK, 2 and 4 both give CRUNCHY, 3 gives
                                // NO_PREFIX, and any other ordinal throws.
                                switch (EnumOrdinals.ordinal(((SerializedKey) serializedKey).outputPrefixType)) {
                                    case 1:
                                        prefixType = Variant.TINK;
                                        break;
                                    case 2:
                                    case 4:
                                        prefixType = Variant.CRUNCHY;
                                        break;
                                    case 3:
                                        prefixType = Variant.NO_PREFIX;
                                        break;
                                    default:
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + PrefixTypeNames.name(((SerializedKey) serializedKey).outputPrefixType));
                                }

                                aesCtrKeyFormat.variant = prefixType;
                                AeadParameters key = aesCtrKeyFormat.build();
                                AeadKeyBuilder keyBuilder = new AeadKeyBuilder();
                                keyBuilder.parameters = key;
                                // Both key byte arrays go through SecretData.copyOf after the
                                // parameters are built, and the id requirement is carried over
                                // from the serialized key unchanged.
                                keyBuilder.aesKeyBytes = SecretData.copyOf(serializedKey1.getAesCtrKey().getKeyValue().toByteArray());
                                keyBuilder.hmacKeyBytes = SecretData.copyOf(serializedKey1.getHmacKey().getKeyValue().toByteArray());
                                keyBuilder.idRequirement = ((SerializedKey) serializedKey).idRequirement;
                                return keyBuilder.build();
                            }
                        }
                    }
                }
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
            }
        }
    }


    /**
     * DEBUG is below INFO, so this logs only when Log.isLoggable allows DEBUG for the tag.
     */
    public void logDebug(String msg) {
        if (this.isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * VERBOSE is below INFO, so this logs only when Log.isLoggable allows VERBOSE for the tag.
     */
    public void logVerbose(String msg) {
        if (this.isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * WARN is above INFO, so isLoggable is always true here and the message is always written.
     */
    public void logWarn(String msg) {
        if (this.isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, null);
        }
    }

    @Override
    public Object getSettings() {
        FlagSource source = FlagRegistry.DEFAULT;
        // Reads the current value from the flag supplier on every call; nothing is cached here.
        return ((FlagValues) PhenotypeFlags.INSTANCE.supplier.get()).value();
    }

    public static final int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final List listOfSingle(Object element) {
        // Collections.singletonList returns an immutable list, so callers cannot add or remove
        // elements.
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // No arguments return the shared EmptyList instance; otherwise the array is handed to
        // ArrayUtils.asList.
        return elements.length > 0 ? ArrayUtils.asList(elements) : EmptyList.INSTANCE;
    }

    // Replaces empty and single-element lists with the shared empty list or a singleton list
    public static final List compactList(List list) {
        // Lists of two or more are returned unchanged. For example, [x] becomes a new singleton
        // list of x, and [] becomes EmptyList.INSTANCE.
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = listOfSingle(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Returns the boxed state if the value is a box holding one, else the value itself
    public static final Object unboxState(Object value) {
        StateBox box;
        if (value instanceof StateBox) {
            box = (StateBox) value;
        } else {
            box = null;
        }
        // A box whose state is null is returned as the box itself, not as null.
        if (box != null) {
            IncompleteState state = box.state;
            if (state != null) {
                value = state;
            }
        }
        return value;
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes
    public static String escapeBytes(ByteSequence bytes) {
        // Initial capacity is the byte count; the builder grows when escapes make the output
        // longer.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            String escaped;
            // 34, 39 and 92 are the ASCII double quote, single quote and backslash, each written
            // with a leading backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                                {
                                    // Values outside printable ASCII 32 to 126 become a backslash
                                    // and three octal digits taken from bits 6-7, 3-5 and 0-2, so
                                    // 0 gives backslash 000 and 127 gives backslash 177. Printable
                                    // bytes are appended as characters, and continue skips the
                                    // shared append of escaped.
                                    if (value < 32 || value > 126) {
                                        builder.append('\\');
                                        builder.append((char) ((value >>> 6 & 3) + 48));
                                        builder.append((char) ((value >>> 3 & 7) + 48));
                                        value = (value & 7) + 48;
                                    }
                                    builder.append((char) value);
                                    continue;
                                }
                        }
                    } else {
                        escaped = "\\\\";
                    }
                } else {
                    escaped = "\\'";
                }
            } else {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty sorted map that allows concurrent access.
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object apply(Object value) {
        Exception e = (Exception) value;
        return "";
    }

    /**
     * A target that is not an AdEventTarget makes the cast throw ClassCastException; otherwise the
     * call forwards to onEvent.
     */
    @Override
    public void accept(Object target) {
        ((AdEventTarget) target).onEvent();
    }

    public boolean isLoggable(int level) {
        // Log.INFO is 4, so WARN (5) and ERROR (6) always pass. DEBUG (3) and VERBOSE (2) depend
        // on Log.isLoggable for the tag, which by default allows only INFO and above.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

}
