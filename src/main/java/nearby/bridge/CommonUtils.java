/*
 * Collects static helpers used across the bridge, plus abstract hooks that subclasses fill in to
 * build typefaces. The font helpers either pick the FontEntry closest in weight and italic style,
 * or copy font bytes to a temporary file, load a Typeface from it and delete the file. Other
 * helpers check listener arguments, build network requests, rebuild parcelables from bytes, format
 * and escape text, and move the work database files to the no-backup directory. The rest read
 * streams, register Flutter plugins by reflection and read audio settings from a platform call.
 * Two static fields hold shared state: cachedInstance, which SharedHolder fills once, and
 * useNative, which setSuppressLayout turns off for good.
 */
package nearby.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import audio.AudioConfig;
import call.PlatformCall;
import com.google.android.gms.common.internal.Preconditions;
import engine.Engine;
import fontfamily.FamilyResource;
import fonts.FontEntry;
import kotlin.jvm.functions.Function1;
import keys.ListenerId;
import listener.ListenerHandle;
import kotlin.collections.MapsKt;
import metrics.MetricsTarget;
import model.WorkSpec;
import model.WorkSpecId;
import network.NetworkRequestHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import registry.Registry;
import sqlite.DatabaseRef;
import sqlite.DatabaseWrapper;
import strings.Concat;
import support.Logger;
import support.TypefaceFiles;
import text.StringFormatter;
import kotlin.Pair;
import views.ViewGroupHelper;
import workdb.WorkDatabasePaths;

import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class CommonUtils {
    /**
     * Set once by SharedHolder's static initializer while it holds the CommonUtils class lock;
     * read there so an existing registry is reused.
     */
    public static Registry cachedInstance;
    /**
     * Starts true. It is cleared the first time suppressLayout turns out to be missing below
     * Android Q, and after that setSuppressLayout does nothing on those versions.
     */
    public static boolean useNative = true;

    public CommonUtils() {
        new ConcurrentHashMap<>();
    }

    public CommonUtils(int i) {
    }

    /**
     * From Android Q up the call is made directly. Below Q it is tried only while useNative holds.
     * A NoSuchMethodError is swallowed once and turns the attempt off for every later call, so
     * layout is then never suppressed on that device.
     */
    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroupHelper.suppressLayout(viewGroup, suppress);
        } else if (useNative) {
            try {
                ViewGroupHelper.suppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError e) {
                useNative = false;
            }
        }
    }

    public abstract Typeface createFromFontFamily(Context context, FamilyResource family, Resources resources, int style);

    public abstract Typeface createFromFontInfoList(Context context, FontEntry[] fonts, int style);

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract void applyMetrics(MetricsTarget metrics, float ratio, float dpi);

    public abstract void setVisibleFlag(boolean visible);

    public abstract void setActiveFlag(boolean active);

    /**
     * Scores each entry as twice the weight distance plus one for an italic mismatch. Weight
     * therefore dominates, and italic only breaks ties between equal weights. Returns null for an
     * empty array, and on equal scores the earlier entry wins.
     */
    public FontEntry findBestFont(FontEntry[] fonts, int style) {
        // Bit 0 of the style asks for bold, bit 1 for italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int length = fonts.length;
        int bestScore = Integer.MAX_VALUE;
        FontEntry best = null;
        for (int index = 0; index < length; index++) {
            FontEntry font = fonts[index];
            // Example: style 3 wants weight 700 and italic. An entry of 400 italic scores 600, 700
            // upright scores 1, and 700 italic scores 0.
            int score = (Math.abs(font.weight - weight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null) {
                best = font;
                bestScore = score;
            } else if (bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Copies the raw resource id into a temporary file from TypefaceFiles and builds the Typeface
     * from that path. Returns null if no file could be made, if the copy reports failure, or if a
     * RuntimeException is thrown while loading.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File file = TypefaceFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceFiles.copyResource(file, resources, id)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every path, so the temporary copy never outlives the call.
            file.delete();
        }
    }

    /**
     * Same temporary-file route as createFromResources, with the bytes taken from the stream
     * instead of a resource; null on any failed step.
     */
    public Typeface createFromStream(Context context, InputStream is) {
        File file = TypefaceFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceFiles.copyStream(file, is)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * This base version always throws IllegalStateException, whatever the arguments.
     */
    public Typeface createFromFontInfo(Context context, List list, int rawResId) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Assumes min <= max; if not, every value below min returns min.
     */
    public static int clamp(int value, int min, int max) {
        // Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; values inside the range
        // come back unchanged.
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Checks only the first count entries; an index past the array end throws.
     */
    public static void checkElementsNotNull(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                // The message names the first null index found, and later entries are not checked.
                throw new NullPointerException(Concat.withIndex(index, "at index "));
            }
        }
    }

    /**
     * Inserts an underscore before each capital that follows any character, turns a space between
     * two characters into an underscore, then upper-cases with the root locale. Example: "fooBar
     * baz" becomes "foo_Bar baz", then "foo_Bar_baz", then "FOO_BAR_BAZ". Matches do not overlap,
     * so "ABC" gives "A_BC" and "a b c" gives "A_B C". A leading capital gets no underscore.
     */
    public static final String toUpperSnakeCase(String text) {
        Pattern upperPattern = Pattern.compile("(.)(\\p{Upper})");
        String underscored = upperPattern.matcher(text).replaceAll("$1_$2");
        Pattern spacePattern = Pattern.compile("(.) (.)");
        String joined = spacePattern.matcher(underscored).replaceAll("$1_$2");
        return joined.toUpperCase(Locale.ROOT);
    }

    public static int resolveResourceId(Context context, int attr) {
        // Reads the attribute from the platform Animation_Activity style rather than the context
        // theme, and returns -1 when that style does not resolve it. The TypedArray is recycled
        // once the single value is read.
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    public static ListenerHandle createListenerHolder(Looper looper, Object listener, String tag) {
        // The listener is checked before the looper, so when both are null the listener message is
        // the one thrown. The tag is not checked.
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        return new ListenerHandle(looper, listener, tag);
    }

    public static ListenerId createListenerKey(Object listener, String type) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        // Rejects both a null type and an empty one.
        if (TextUtils.isEmpty(type)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        }
        return new ListenerId(listener, type);
    }

    /**
     * Capabilities the builder rejects with IllegalArgumentException are skipped. A warning is
     * logged only when the logger level is at or below 5, the value of Log.WARN. Transport types
     * have no such guard, so a rejected one propagates out of this method.
     */
    public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                Logger logger = Logger.get();
                String tag = NetworkRequestHolder.TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("Ignoring adding capability '");
                sb.append(capability);
                sb.append("'");
                if (logger.level <= 5) {
                    Log.w(tag, sb.toString(), e);
                }
            }
        }
        for (int transportType : transportTypes) {
            builder.addTransportType(transportType);
        }
        NetworkRequest networkRequest = builder.build();
        return new NetworkRequestHolder(networkRequest);
    }

    public static SafeParcelable unmarshall(byte[] bytes, Parcelable.Creator creator) {
        Preconditions.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is moved back to the
        // start before the creator reads.
        obtain.setDataPosition(0);
        Object createFromParcel = creator.createFromParcel(obtain);
        // The parcel is recycled before the cast. A creator that returns something other than a
        // SafeParcelable makes the cast throw ClassCastException.
        obtain.recycle();
        return (SafeParcelable) createFromParcel;
    }

    public static void appendValue(StringBuilder stringBuilder, Object value, Function1 transform) throws IOException {
        // A non-null transform decides the text for every value, null included. Otherwise null is
        // appended as the text "null", a CharSequence as it is, a Character as one char, and
        // anything else through toString.
        if (transform != null) {
            stringBuilder.append((CharSequence) transform.invoke(value));
        } else if (value == null ? true : value instanceof CharSequence) {
            stringBuilder.append((CharSequence) value);
        } else if (value instanceof Character) {
            stringBuilder.append(((Character) value).charValue());
        } else {
            stringBuilder.append((CharSequence) value.toString());
        }
    }

    /**
     * Wraps the key in double quotes and percent-encodes three characters: line feed (10) as %0A,
     * carriage return (13) as %0D and double quote (34) as %22. Example: the key a"b becomes
     * "a%22b".
     */
    public static void appendEscapedKey(StringBuilder stringBuilder, String key) {
        stringBuilder.append('\"');
        int length = key.length();
        int i = 0;
        while (i < length) {
            int c = key.charAt(i);
            if (c == 10) {
                stringBuilder.append("%0A");
            } else if (c != 13) {
                if (c == 34) {
                    stringBuilder.append("%22");
                } else {
                    stringBuilder.append((char) c);
                }
            } else {
                stringBuilder.append("%0D");
            }
            i++;
        }
        stringBuilder.append('\"');
    }

    public static final WorkSpecId toEntity(WorkSpec spec) {
        // Copies only the id and the generation out of the spec.
        return new WorkSpecId(spec.id, spec.generation);
    }

    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        // Bundle.getBundle yields null both for a missing key and for a value of another type, so
        // both cases end in the exception below.
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        throw new IllegalArgumentException(StringFormatter.join("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static DatabaseWrapper getOrCreateSession(DatabaseRef refHolder, SQLiteDatabase db) {
        // The cached wrapper is reused only while it wraps a database equal to db. Otherwise a new
        // wrapper replaces it in refHolder, so the holder always tracks the most recent database.
        DatabaseWrapper connection = refHolder.wrapper;
        if (connection == null || !connection.database.equals(db)) {
            connection = new DatabaseWrapper(db);
            refHolder.wrapper = connection;
        }
        return connection;
    }

    /**
     * Does nothing unless the work database file still exists in the default database directory.
     * It then maps the main file, and each name built from EXTRA_SUFFIXES, to the same name under
     * the no-backup directory. Each source that exists is renamed and the outcome logged. A failed
     * rename is only logged, never retried or thrown.
     */
    public static final void migrateWorkDatabase(Context context) {
        File workDatabasePath = context.getDatabasePath("androidx.work.workdb");
        if (workDatabasePath.exists()) {
            Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File fromDatabasePath = context.getDatabasePath("androidx.work.workdb");
            File noBackupDatabasePath = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePaths.EXTRA_SUFFIXES;
            int capacity = MapsKt.mapCapacity(suffixes.length);
            // The capacity is never below 16, whatever mapCapacity returns for the suffix count.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String name : suffixes) {
                File file = new File(fromDatabasePath.getPath() + name);
                String path = noBackupDatabasePath.getPath();
                StringBuilder sb = new StringBuilder();
                sb.append(path);
                sb.append(name);
                linkedHashMap.put(file, new File(sb.toString()));
            }
            // The main database pair is added after the suffix entries and the linked order is
            // kept, so the extra files move first and the main file moves last.
            Map<File, File> actions = MapsKt.plus(linkedHashMap, new Pair(fromDatabasePath, noBackupDatabasePath));
            for (Map.Entry<File, File> next : actions.entrySet()) {
                File value = next.getKey();
                File newValue = next.getValue();
                if (value.exists()) {
                    // An existing target only triggers a warning; the rename is still attempted.
                    if (newValue.exists()) {
                        Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + newValue);
                    }
                    String newMessage;
                    if (value.renameTo(newValue)) {
                        StringBuilder migrated = new StringBuilder();
                        migrated.append("Migrated ");
                        migrated.append(value);
                        migrated.append(" to ");
                        migrated.append(newValue);
                        newMessage = migrated.toString();
                    } else {
                        StringBuilder failed = new StringBuilder();
                        failed.append("Renaming ");
                        failed.append(value);
                        failed.append(" to ");
                        failed.append(newValue);
                        failed.append(" failed");
                        newMessage = failed.toString();
                    }
                    Logger.get().debug(WorkDatabasePaths.TAG, newMessage);
                }
            }
        }
    }

    public static void initEditorInfo(EditorInfo outAttrs, InputConnection ic, TextView textView) {
        // Acts only when a connection exists and no hint text was set, and even then outAttrs is
        // left as it was.
        if (ic != null && outAttrs.hintText == null) {
            // Walks up the parent chain; the result is not used.
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static final boolean requiresBody(String method) {
        // The comparison is exact and case-sensitive, so "get" or "head" return true, as does
        // every method other than GET and HEAD.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Reads up to 4096 bytes at a time until read returns -1, appending only the count
        // actually read. The stream is left open.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int bytesRead = inputStream.read(buffer, 0, 4096);
            if (bytesRead < 0) {
                break;
            }
            bos.write(buffer, 0, bytesRead);
        }
        return bos.toByteArray();
    }

    /**
     * Returns fewer than length bytes only when the stream ends early.
     */
    public static int readFully(InputStream inputStream, byte[] bytes, int length) throws IOException {
        int result = 0;
        while (result < length) {
            // Each call asks only for the space still free, at the offset already filled. Example:
            // with length 10 and a first read of 6, the next call reads at most 4 bytes at offset
            // 6. A length of 0 returns 0 without reading.
            int read = inputStream.read(bytes, result, length - result);
            if (read < 0) {
                break;
            }
            result += read;
        }
        return result;
    }

    public static void registerPlugins(Engine engine) {
        try {
            // The registrar is found by reflection and invoked as a static method, with the engine
            // as its only argument. Any exception, whether from the lookup or from inside
            // registerWith, is logged as two error lines instead of being thrown.
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", new Class[]{Engine.class}).invoke(null, new Object[]{engine});
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Tried to automatically register plugins with FlutterEngine (");
            sb.append(engine);
            sb.append(") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", sb.toString());
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    public static final AudioConfig parseAudioConfig(PlatformCall call) {
        // All six arguments are required and read in this order. The first one missing throws
        // IllegalStateException naming it, and a value of another type fails its cast.
        Boolean speakerphoneOnArgument = (Boolean) call.argument("isSpeakerphoneOn");
        if (speakerphoneOnArgument == null) {
            throw new IllegalStateException("isSpeakerphoneOn is required");
        }
        boolean isSpeakerphoneOn = speakerphoneOnArgument.booleanValue();
        Boolean stayAwakeArgument = (Boolean) call.argument("stayAwake");
        if (stayAwakeArgument == null) {
            throw new IllegalStateException("stayAwake is required");
        }
        boolean stayAwake = stayAwakeArgument.booleanValue();
        Integer contentTypeArgument = (Integer) call.argument("contentType");
        if (contentTypeArgument == null) {
            throw new IllegalStateException("contentType is required");
        }
        int contentType = contentTypeArgument.intValue();
        Integer usageTypeArgument = (Integer) call.argument("usageType");
        if (usageTypeArgument == null) {
            throw new IllegalStateException("usageType is required");
        }
        int usageType = usageTypeArgument.intValue();
        Integer audioFocusArgument = (Integer) call.argument("audioFocus");
        if (audioFocusArgument == null) {
            throw new IllegalStateException("audioFocus is required");
        }
        int audioFocus = audioFocusArgument.intValue();
        Integer audioModeArgument = (Integer) call.argument("audioMode");
        if (audioModeArgument == null) {
            throw new IllegalStateException("audioMode is required");
        }
        return new AudioConfig(isSpeakerphoneOn, stayAwake, contentType, usageType, audioFocus, audioModeArgument.intValue());
    }
}
