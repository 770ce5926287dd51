/*
 * Keeps one process-wide tracker that binds and unbinds Android services and records bound
 * ServiceConnection objects in a concurrent map. Binds go through bindInternal. It refuses stopped
 * target packages, records the connection unless it is an o00O0000, and drops that record again if
 * binding throws or returns false. Unbinding looks the connection up, unbinds the stored instance
 * and removes the entry. An entry stays in the map until unbindService is called with that
 * connection.
 */
package app.util.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import u287.o00O0000;

import app.util4.o0OOO0o;

import androidx.annotation.NonNull;
import u620.o00O00O;

import ueb0.OooO00o;

import uea7.OooO;

@OooO00o
public class ConnectionTracker {
   private static final Object LOCK = new Object();
   @Nullable
   private static volatile ConnectionTracker instance;
   @NonNull
   @o00O00O
   public final ConcurrentHashMap bindings = new ConcurrentHashMap();

   private ConnectionTracker() {
   }

   @NonNull
   @OooO00o
   public static ConnectionTracker getInstance() {
      // Double-checked locking: the volatile field lets later calls skip the lock. The second null
      // check inside the lock stops two racing threads from each creating a tracker.
      if (instance == null) {
         synchronized (LOCK) {
            if (instance == null) {
               instance = new ConnectionTracker();
            }
         }
      }

      ConnectionTracker tracker = instance;
      Preconditions.checkNotNull(tracker);
      return tracker;
   }

   /**
    * unbindService throws for an unknown or already unbound connection; these exceptions are
    * swallowed so callers can unbind unconditionally.
    */
   private static void unbindQuietly(Context context, ServiceConnection connection) {
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
      }
   }

   private final boolean bindInternal(
      Context context, String callerName, Intent intent, ServiceConnection connection, int flags, boolean tracked, @Nullable Executor executor
   ) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         "com.google.android.gms".equals(packageName);
         // If the package cannot be found, this check is skipped and binding still proceeds.
         try {
            // Refuse to bind to a package that is in the stopped state.
            if ((OooO.ʻ(context).ʽ(packageName, 0).flags & 2097152) != 0) {
               return false;
            }
         } catch (PackageManager.NameNotFoundException ignored) {
         }
      }

      if (shouldTrackConnection(connection)) {
         // putIfAbsent keeps the first registered instance. Each entry maps a connection to
         // itself, and the stored value is what unbindService later hands to the system.
         ServiceConnection existing = (ServiceConnection)this.bindings.putIfAbsent(connection, connection);
         if (existing != null && connection != existing) {
            String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction());
         }

         boolean bound;
         try {
            bound = doBindService(context, intent, connection, flags, executor);
         } catch (Throwable error) {
            // The two-argument remove deletes the entry only if it still maps to this connection;
            // the error is then rethrown unchanged.
            this.bindings.remove(connection, connection);
            throw error;
         }

         if (!bound) {
            this.bindings.remove(connection, connection);
            return false;
         }

         return bound;
      } else {
         return doBindService(context, intent, connection, flags, executor);
      }
   }

   private static boolean shouldTrackConnection(ServiceConnection connection) {
      return !(connection instanceof o00O0000);
   }

   /**
    * The executor overload of bindService is used only when o0OOO0o.ٴ() returns true and an
    * executor was supplied; otherwise the three-argument form runs with the same flags.
    */
   private static final boolean doBindService(Context context, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
      Executor bindExecutor = executor;
      if (executor == null) {
         bindExecutor = null;
      }

      return o0OOO0o.ٴ() && bindExecutor != null
         ? context.bindService(intent, flags, bindExecutor, connection)
         : context.bindService(intent, connection, flags);
   }

   @ResultIgnorabilityUnspecified
   @OooO00o
   public boolean bindService(@NonNull Context context, @NonNull Intent intent, @NonNull ServiceConnection connection, int flags) {
      return this.bindInternal(context, context.getClass().getName(), intent, connection, flags, true, null);
   }

   @OooO00o
   public void unbindService(@NonNull Context context, @NonNull ServiceConnection connection) {
      // Untracked or unknown connections are unbound directly. For tracked ones, the finally block
      // clears the entry even if unbinding throws something unbindQuietly does not catch.
      if (shouldTrackConnection(connection) && this.bindings.containsKey(connection)) {
         try {
            unbindQuietly(context, (ServiceConnection)this.bindings.get(connection));
         } finally {
            this.bindings.remove(connection);
         }
      } else {
         unbindQuietly(context, connection);
      }

   }

   @OooO00o
   public void safeUnbindService(@NonNull Context context, @NonNull ServiceConnection connection) {
      try {
         this.unbindService(context, connection);
      } catch (IllegalArgumentException ignored) {
      }

   }

   @ResultIgnorabilityUnspecified
   public final boolean bindServiceWithExecutor(
      @NonNull Context context, @NonNull String callerName, @NonNull Intent intent, @NonNull ServiceConnection connection, int flags, @Nullable Executor executor
   ) {
      // Unlike bindService, this passes the caller-supplied name and the executor through; the
      // bind flags are the constant here, not the flags argument.
      return this.bindInternal(context, callerName, intent, connection, 4225, true, executor);
   }
}
