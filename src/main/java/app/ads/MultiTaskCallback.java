/*
 * One class implements many single-method callback interfaces. The variant number picks the
 * behavior where one method serves several cases. apply serves transport persistence queries (lock
 * and open timeouts, cursor mappings) and in-app messaging stream steps (item extraction, list to
 * observable, transformation, displayable filter). run logs write successes. The remaining methods
 * log an app update result or the installation id, list registrar components, and negate a
 * boolean. The constructing caller must pass the variant that matches the interface it registers
 * the instance for.
 */
package app.ads;

import activityresult.ActivityResultCallback;
import inappmessaging.InAppEventHandler;
import io.reactivex.functions.MappingFunction;
import io.reactivex.functions.Condition;
import io.reactivex.functions.ActionHandler;
import com.google.firebase.components.RegistrarProcessor;
import com.google.android.datatransport.runtime.scheduling.persistence.StoreFunction;
import callbacks.ValueHandler;
import callbacks.ValueCallback;
import com.google.android.gms.tasks.ResultListener;
import com.google.android.gms.tasks.FailureListener;
import com.google.android.datatransport.runtime.scheduling.persistence.DatabaseUtils;
import com.google.android.datatransport.runtime.synchronization.DatabaseTimeoutException;
import com.google.android.datatransport.runtime.util.PriorityMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import inappmessaging.InAppEvent;
import io.reactivex.internal.functions.Preconditions;
import io.reactivex.internal.operators.EmptyObservable;
import io.reactivex.internal.operators.ListObservable;
import com.google.android.datatransport.runtime.EventBuilder;
import inappmessaging.MessageWrapper;
import inappmessaging.MessageSource;
import inappmessaging.TransformableSource;
import inappmessaging.MessageTypeResolver;
import com.google.android.datatransport.runtime.logging.LogTags;
import inappmessaging.AppLogger;
import com.google.android.datatransport.runtime.EventBuilderFactory;
import activityresult.ActivityResult;
import helpers.LogWrapper;
import com.google.firebase.components.ComponentRegistrar;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class MultiTaskCallback implements ActivityResultCallback, FailureListener, StoreFunction, ValueHandler, RegistrarProcessor, ValueCallback, InAppEventHandler, ResultListener, ActionHandler, MappingFunction, Condition {
    public final int variant;

    /**
     * Only apply and run read this. Variants not listed in apply fall to the displayable-message
     * filter, and any run variant other than 22 logs the rate limiter message.
     */
    public MultiTaskCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.variant) {
            case 5:
                Throwable cause = (Throwable) input;
                LogTags logTags = DatabaseUtils.logTags;
                // Variants 5 and 6 always throw with the given cause attached, so apply never
                // returns for them.
                throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", cause);
            case 6:
                Throwable openCause = (Throwable) input;
                LogTags logTags2 = DatabaseUtils.logTags;
                throw new DatabaseTimeoutException("Timed out while trying to open db.", openCause);
            case 7:
                SQLiteDatabase database = (SQLiteDatabase) input;
                LogTags logTags3 = DatabaseUtils.logTags;
                // Maps the query's cursor through a variant 9 instance, which gives one transport
                // context per distinct context id that has at least one event.
                return (List) DatabaseUtils.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiTaskCallback(9));
            case 8:
                Cursor cursor = (Cursor) input;
                LogTags logTags4 = DatabaseUtils.logTags;
                // Reads the first column of the first row; an empty cursor gives 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 9:
                Cursor contextCursor = (Cursor) input;
                LogTags logTags5 = DatabaseUtils.logTags;
                ArrayList contexts = new ArrayList();
                while (contextCursor.moveToNext()) {
                    EventBuilder builder = EventBuilderFactory.create();
                    builder.setBackendName(contextCursor.getString(1));
                    builder.setPriority(PriorityMapper.fromInt(contextCursor.getInt(2)));
                    String encodedExtras = contextCursor.getString(3);
                    byte[] extras = null;
                    if (encodedExtras != null) {
                        // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null
                        // column leaves extras null.
                        extras = Base64.decode(encodedExtras, 0);
                    }
                    builder.extras = extras;
                    contexts.add(builder.build());
                }
                return contexts;
            case 10:
                // This advances the cursor and is true only when another row exists.
                return Boolean.valueOf(((Cursor) input).moveToNext());
            case 11:
                Cursor countCursor = (Cursor) input;
                LogTags logTags6 = DatabaseUtils.logTags;
                // Uses the row count instead of moving the cursor.
                return Boolean.valueOf(countCursor.getCount() > 0);
            case 12:
                Cursor valueCursor = (Cursor) input;
                LogTags logTags7 = DatabaseUtils.logTags;
                if (valueCursor.moveToNext()) {
                    return Long.valueOf(valueCursor.getLong(0));
                }
                // Unlike variant 8, an empty cursor yields null here rather than 0.
                return null;
            case 13:
                Cursor blobCursor = (Cursor) input;
                LogTags logTags8 = DatabaseUtils.logTags;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // Each row's first column is one blob chunk. Chunks are kept in row order and
                // concatenated. For example, chunks of 3 and 5 bytes give an 8-byte array with the
                // second chunk starting at offset 3. With no rows the result is an empty array.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] merged = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, merged, offset, chunk.length);
                    offset += chunk.length;
                }
                return merged;
            case 24:
                return ((MessageSource) input).getItems();
            case 25:
                List list = (List) input;
                Preconditions.checkNotNull(list, "source is null");
                // A null list is rejected with the message "source is null" before the observable
                // is built.
                return new ListObservable(1, list);
            case 26:
                return ((TransformableSource) input).transform();
            default:
                MessageWrapper messageWrapper = (MessageWrapper) input;
                int type = MessageTypeResolver.resolveType(messageWrapper.getMessage().getType());
                // Types 0 to 3 from MessageTypeResolver pass through as a one-item Maybe. Every
                // other type is logged and replaced by the empty Maybe, dropping the message from
                // the stream.
                if (type == 0 || type == 1 || type == 2 || type == 3) {
                    Maybe displayableMessage = Maybe.just(messageWrapper);
                    return displayableMessage;
                }
                AppLogger.logInfo("Filtering non-displayable message");
                Maybe emptyResult = EmptyObservable.EMPTY;
                return emptyResult;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.resultCode;
        // Any other code is logged as an update failure.
        if (resultCode == Activity.RESULT_OK) {
            LogWrapper.logValue("onActivityResult: ", resultCode, "App Update Status");
        } else {
            Log.e("App Update Status", "onActivityResult: failure - " + resultCode);
        }
    }

    @Override
    public final void onImpression(InAppEvent inAppEvent) {
    }

    @Override
    public final void onResult(Object installationId) {
        AppLogger.logDebug("Starting InAppMessaging runtime with Installation ID " + ((String) installationId));
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only checks that the exception is non-null; nothing else is done with the failure.
        Intrinsics.checkNotNullParameter(exc, "it");
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 22:
                AppLogger.logInfo("Impression store write success");
                return;
            default:
                AppLogger.logInfo("Rate limiter client write success");
                return;
        }
    }

    @Override
    public final boolean negate(Object value) {
        // Unboxes the value as a Boolean and inverts it; a null or non-Boolean value throws.
        return !((Boolean) value).booleanValue();
    }
}
