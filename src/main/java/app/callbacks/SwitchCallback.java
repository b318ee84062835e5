/*
 * Implements many one-method callback interfaces in a single class. Each method casts target to
 * the type it expects and forwards the call, and for interfaces with more than one use, the int
 * type picks the branch. Only type and target are stored, both fixed when the object is built, so
 * whoever builds one must pair each type with a target of the matching class or the cast throws
 * ClassCastException. Several methods ignore type entirely, among them onTimeout, apply,
 * commitContent, reply, invoke and onResult.
 */
package app.callbacks;

import viewcompat.ViewCompatHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import android.content.ClipData;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;

import com.dorbefen.locationmanager.a.PermissionRequest;
import com.dorbefen.locationmanager.a.PermissionResultPoster;
import com.dorbefen.locationmanager.activity.TSLocationManagerActivity;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.geofence.PolygonGeofencingProcessor;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.location.SingleLocationRequest;
import com.dorbefen.locationmanager.util.BackgroundTaskWorker;
import com.dorbefen.locationmanager.util.ReflectionHelper;
import com.dorbefen.locationmanager.workers.SingleLocationJob;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import widget.ContentEditText;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

public final class SwitchCallback implements com.dorbefen.locationmanager.service.OneShotTimer.Listener, OnFailureListener, TSConfig.EventListener, futures.FutureResolver, ReflectionHelper.ChainedAccessor, ReflectionHelper.ValueFactory, OnCompleteListener, OnSuccessListener, messaging.MessageReply, PermissionRequest.Listener {
    /**
     * Checked by onFailure for 1, onComplete for 10, onSuccess for 11 and 12, onChange for 2 and
     * runTask for 3. Any other value takes each method's default branch.
     */
    public final int type;
    public final Object target;

    @Override
    public void onTimeout() {
        ((PolygonGeofencingProcessor.Callback) this.target).onStopTimeout();
    }

    public SwitchCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object name) {
        // Wraps the target field under the given name. The argument must be a String or the cast
        // fails.
        return ReflectionHelper.wrapField((Field) this.target, (String) name);
    }

    /**
     * Turns content that an input method commits into a ContentInfo and offers it to the view. It
     * returns true only when performReceiveContent returns null, meaning nothing is left over.
     */
    public boolean commitContent(inputconnection.InputContentInfoWrapper inputContentInfo, int flags, Bundle bundle) {
        ContentEditText view = (ContentEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25+ with the read-URI grant flag set, read permission on the content URI must be
        // granted before the view receives it; if the grant fails, the content is refused.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object info = inputContentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than changed, and a missing one is replaced by
            // a new bundle, so the caller's object never gets the extra.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // The platform content info is stored under the compat extra key, so receivers can
            // read it from the extras.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) info);
        }
        inputcontent.InputContentInfoImpl impl = inputContentInfo.impl;
        // The clip holds one item, the content URI, labelled with the content's description.
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        viewcompat.ContentInfoBuilder builder;
        // Both builders get the input-method source, and the compat path fills the fields directly
        // because it has no constructor taking them.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new contentinfo.ContentInfoBuilderApi31(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            viewcompat.ContentInfoBuilderCompat compatBuilder = new viewcompat.ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        // The link URI and extras go on whichever builder was chosen. When no permission grant was
        // requested, bundle is still the caller's own value and may be null.
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompatHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onFailure(Exception e) {
        // Type 1 reports the exception to the geofence failure reporter. Every other type logs a
        // fixed message and passes code 2 to the location client, and the exception itself goes
        // nowhere.
        switch (this.type) {
            case 1:
                ((TSGeofenceManager.FailureReporter) this.target).report(e);
                return;
            default:
                {
                    locationclient.LocationManagerClient client = (locationclient.LocationManagerClient) this.target;
                    Log.e("Geolocator", "Error trying to get last the last known GPS location");
                    client.onError(2);
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            case 10:
                {
                    // Type 10 answers whether location services can be used, through the request's
                    // listener.
                    geolocator.ServiceStatusRequest request = (geolocator.ServiceStatusRequest) this.target;
                    // A failed task reports an error here and has no result to read.
                    if (!task.isSuccessful()) {
                        request.listener.error(errors.ErrorCodes.formatCode(3), errors.ErrorCodes.formatDescription(3), null);
                        return;
                    }
                    LocationSettingsResponse response = (LocationSettingsResponse) task.getResult();
                    if (response != null) {
                        LocationSettingsStates states = response.getLocationSettingsStates();
                        // Location counts as usable when GPS or network location is usable. Null
                        // states count as neither, so success(false) is sent instead of an error;
                        // for example, GPS unusable with network usable gives success(true).
                        boolean gpsUsable = (states == null || !states.isGpsUsable()) ? false : true;
                        boolean networkUsable = (states == null || !states.isNetworkLocationUsable()) ? false : true;
                        boolean usable = gpsUsable || networkUsable;
                        request.listener.success(usable);
                        return;
                    }
                    // A successful task with a null response gets the same error as a failed task.
                    request.listener.error(errors.ErrorCodes.formatCode(3), errors.ErrorCodes.formatDescription(3), null);
                    return;
                }
            default:
                ((TSLocationManagerActivity) this.target).onPermissionsChecked(task);
                return;
        }
    }

    @Override
    public void reply(Object message) {
        // The target is itself a SwitchCallback whose own target is the key-event handler, so the
        // result passes through one level of nesting.
        SwitchCallback outer = (SwitchCallback) this.target;
        boolean handled = false;
        if (message != null) {
            try {
                // A null message or a JSONException leaves handled false, and the handler is still
                // told the result.
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((keyevents.KeyEventResponseHandler) outer.target).onKeyEventHandled(handled);
    }

    @Override
    public Object invoke(Object value) {
        // Reads the value through the target accessor and returns it unchanged.
        return ((ReflectionHelper.FieldAccessor) this.target).get(value);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 11:
                {
                    geolocator.FusedLocationClient client = (geolocator.FusedLocationClient) this.target;
                    LocationSettingsResponse response = (LocationSettingsResponse) obj;
                    // Once the settings check succeeds, position updates start with the options
                    // stored on the client.
                    client.requestPositionUpdates(client.locationOptions);
                    return;
                }
            case 12:
                ((locationclient.LocationManagerClient) this.target).onLocation((Location) obj);
                return;
            default:
                ((SingleLocationRequest) this.target).onEnqueued((Void) obj);
                return;
        }
    }

    @Override
    public void onChange(Object obj) {
        // Type 2 copies the flag into an AtomicBoolean, and every other type passes it to
        // BackgroundGeolocation. A null Boolean throws NullPointerException on unboxing.
        if (this.type == 2) {
            ((AtomicBoolean) this.target).set(((Boolean) obj).booleanValue());
        } else {
            ((BackgroundGeolocation) this.target).onEnabledChange(((Boolean) obj).booleanValue());
        }
    }

    @Override
    public void onResult(Map map) {
        ((PermissionResultPoster) this.target).post(map);
    }

    @Override
    public Object runTask(futures.CompletionHandler completionHandler) {
        // Type 3 attaches the completer to a BackgroundTaskWorker and every other type to a
        // SingleLocationJob. The method returns whatever attachCompleter returns.
        if (this.type != 3) {
            return ((SingleLocationJob) this.target).attachCompleter(completionHandler);
        }
        return ((BackgroundTaskWorker) this.target).attachCompleter(completionHandler);
    }
}
