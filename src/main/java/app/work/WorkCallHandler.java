/*
 * One class holds two untyped fields whose contents depend on the constructor and decide which
 * methods work. The default kind holds an observable state and a SettableFuture and starts at
 * IN_PROGRESS. In that kind, setResult publishes each new state and completes the future on
 * Success or Failure. As an HTTP callback, it resumes a CancellableTask with either the response
 * or a failure, mapping timeout exceptions first. As a serializer cache, it builds one serializer
 * per Java class from a function. It also queries the tags of a work spec from a WorkDatabase_Impl
 * held in primary.
 */
package app.work;

import operation.Failure;
import operation.Operation;
import operation.PostTask;
import operation.Success;

import emoji.SpanFactory;
import emoji.SpanStore;

import status.State;

import ui.Configuration;

import serialization.CacheEntry;
import serialization.SerializerCache;

import http.HttpCallback;
import http.HttpResponse;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.w_2;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

import io.ktor.client.plugins.HttpTimeoutConfig;

import calls.HttpCall;
import kotlin.jvm.internal.Intrinsics;
import client.RequestData;
import containers.ArrayVector;
import coroutines.CancellableTask;
import coroutines.Cancelled;
import androidx.room.RoomSQLiteQuery;
import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import executor.MainExecutor;
import executor.TaskExecutor;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import timeouts.Timeouts;

public class WorkCallHandler implements Operation, SerializerCache, HttpCallback {

   public Object secondary;
   public Object primary;

   /**
    * Kind 4 holds a vector of 16 reference slots and a ReferenceQueue, and kind 5 holds a span
    * factory and a span store. Any other kind takes the state-and-future path.
    */
   public WorkCallHandler(int kind) {
      switch (kind) {
         case 4:
            this.primary = new ArrayVector(new Reference[16]);
            this.secondary = new ReferenceQueue<>();
            return;
         case 5:
            this.primary = new SpanFactory(29);
            this.secondary = new SpanStore();
            return;
         default:
            this.primary = new androidx.lifecycle.x_2();
            this.secondary = SettableFuture.create();
            // IN_PROGRESS is neither Success nor Failure, so this publishes the state but leaves
            // the future pending.
            this.setResult(Operation.IN_PROGRESS);
            return;
      }
   }

   public WorkCallHandler(Function1 function1) {
      this.primary = function1;
      this.secondary = new ConcurrentHashMap();
   }

   @Override
   public void onResponse(HttpCall call, HttpResponse response) {
      Intrinsics.checkNotNullParameter(call, "call");
      // A canceled call is dropped, so the task is never resumed with its response.
      if (!call.canceled) {
         ((CancellableTask) this.secondary).resumeWith(response);
      }
   }

   @Override
   public void onFailure(HttpCall call, IOException e) {
      Throwable result = e;
      Intrinsics.checkNotNullParameter(call, "call");
      CancellableTask continuation = (CancellableTask) this.secondary;
      continuation.getClass();
      // A task that is already Cancelled receives no failure.
      if (CancellableTask.STATE.get(continuation) instanceof Cancelled) {
         return;
      }

      // The adapter wrapper is replaced by its cause when it has one; without a cause, the wrapper
      // itself is reported.
      if (e instanceof StreamAdapterIOException) {
         Throwable cause = e.getCause();
         if (cause != null) {
            result = cause;
         }
      } else if (e instanceof SocketTimeoutException) {
         String message = e.getMessage();
         RequestData request = (RequestData) this.primary;
         // Only a message containing "connect" becomes a ConnectTimeoutException, such as "Connect
         // timeout has expired [url=..., connect_timeout=unknown ms]" when no timeout is set;
         // other socket timeouts go through Timeouts.
         if (message == null || !StringsKt.contains(message, "connect", true)) {
            result = Timeouts.socketTimeoutException(request, e);
         } else {
            Intrinsics.checkNotNullParameter(request, "request");
            StringBuilder builder = new StringBuilder("Connect timeout has expired [url=");
            builder.append(request.url);
            builder.append(", connect_timeout=");
            HttpTimeoutConfig config = (HttpTimeoutConfig)request.timeoutCapability();
            Object timeout;
            // When there is no timeout config, or the config has no connect timeout, the text
            // "unknown" is printed instead of a number.
            if (config == null || (timeout = config.getConnectTimeoutMillis()) == null) {
               timeout = "unknown";
            }

            String text = builder.append(timeout).append(" ms]").toString();
            result = new ConnectTimeoutException(text, e);
         }
      }
      // Other IOExceptions pass through unchanged and reach the task as a failure result.
      continuation.resumeWith(ResultKt.createFailure(result));
   }

   @Override
   public KSerializer get(KClass clazz) {
      ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
      Class calssName = JvmClassMappingKt.getJavaClass(clazz);
      Object oldObject = concurrentHashMap.get(calssName);
      // Two threads that miss at once may both call the function, but putIfAbsent keeps the first
      // entry and both return its serializer. Exceptions from the function propagate, and nothing
      // is cached.
      if (oldObject == null) {
         Object newObject = new CacheEntry((KSerializer) ((Function1) this.primary).invoke(clazz));
         oldObject = concurrentHashMap.putIfAbsent(calssName, newObject);
         if (oldObject == null) {
            oldObject = newObject;
         }
      }

      return ((CacheEntry) oldObject).serializer;
   }

   /**
    * Both fields stay null; getConfig needs secondary to hold a Compose State before it is called.
    */
   public WorkCallHandler() {
   }

   public Configuration getConfig() {
      return (Configuration) ((androidx.compose.runtime.State) this.secondary).getValue();
   }


   public ArrayList getTagsForWorkSpec(String workSpecId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
      // A null id binds SQL NULL, which work_spec_id=? never matches, so the result is an empty
      // list.
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }

      WorkDatabase_Impl database = (WorkDatabase_Impl)this.primary;
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(query, null);

      ArrayList tags;
      try {
         ArrayList rows = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            String tag;
            if (cursor.isNull(0)) {
               tag = null;
            } else {
               tag = cursor.getString(0);
            }

            // Null tag columns are kept as null entries, so the list length equals the row count.
            rows.add(tag);
         }

         tags = rows;
      } finally {
         // The cursor is closed and the query returned to Room's pool even when reading a row
         // throws.
         cursor.close();
         query.release();
      }

      return tags;
   }

   public void setResult(State result) {
      w_2 liveData = (androidx.lifecycle.x_2) this.primary;


      boolean notify;

      // The comparison with w_2.h and the store of the new value happen together under the lock on
      // liveData.a. The main-thread post follows only when the previous value matched w_2.h.
      synchronized(liveData.a) {
         notify = liveData.d == w_2.h;
         liveData.d = result;
      }

      if (notify) {
         TaskExecutor executor = TaskExecutor.getInstance();
         PostTask task = liveData.g;
         MainExecutor delegate = executor.delegate;
         // The main Handler is created lazily with double-checked locking on delegate.lock, so
         // concurrent callers build only one.
         if (delegate.mainHandler == null) {
            Object lock = delegate.lock;
            synchronized(lock) {
               if (delegate.mainHandler == null) {
                  delegate.mainHandler = MainExecutor.createHandler(Looper.getMainLooper());
               }
            }
         }

         delegate.mainHandler.post(task);
      }

      // Only Success and Failure complete the future: Success with the value itself, Failure with
      // its error.
      if (result instanceof Success) {
         ((SettableFuture) this.secondary).set((Success) result);
      } else if (result instanceof Failure) {
         Failure fail = (Failure) result;
         ((SettableFuture) this.secondary).setException(fail.error);
      }
   }
}
