/*
 * Keeps one installation entry per instance. registerInstallation either loads a stored entry, or
 * creates a random id, registers it through Registrar with retries and saves the result. The
 * getters read that entry and may refresh its temporary token first, so they need
 * registerInstallation to have set it. Each phase is timed with a TaskTrace that a finally block
 * stops and logs to StatsLogger, so timings are recorded even when a step throws.
 */
package app.barcode;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;

public final class InstallationManager {
  private final Registrar registrar;

  /**
   * Null until registerInstallation loads or registers an entry; a successful token refresh
   * replaces it.
   */
  @androidx.annotation.Nullable private InstallationEntry installation;
  private final PreferenceStore preferenceStore;
  private final StatsLogger statsLogger;

  @androidx.annotation.Nullable private static InstallationManager instance;

  /**
   * Lazily creates the shared instance with the default app identity; synchronized so concurrent
   * first calls build only one.
   */
  public static synchronized InstallationManager getInstance(Context context) {
    if (instance == null) {
      instance = new InstallationManager(context, AppIdentities.DEFAULT);
    }
    return instance;
  }

  @u620.o00O00O
  public InstallationManager(Context context, AppIdentity appId) {
    this.statsLogger = new StatsLogger(context);
    this.preferenceStore = new PreferenceStore(context);
    // statsLogger must already exist here because the Registrar receives it.
    this.registrar =
            new Registrar(appId, statsLogger);
  }

  /**
   * Returns the token of the current installation, refreshing the temporary token first when the
   * installation asks for it. Requires a registered installation.
   */
  public final String getInstallationId() throws InterruptedException {
    com.google.android.gms.common.internal.Preconditions.checkState(installation != null);
    com.google.android.gms.common.internal.Preconditions.checkState(installation != null);

    if (installation.needsRefresh()) {
      TaskTrace temporaryTokenStopwatch = new TaskTrace();
      temporaryTokenStopwatch.start();
      try {
        // Only a successful refresh replaces the cached entry; otherwise the old entry's token is
        // returned.
        if (registrar.refreshTemporaryToken(temporaryTokenStopwatch)) {
          this.installation = registrar.getEntry();
        }
      } finally {
        temporaryTokenStopwatch.stop();
        statsLogger.log(
            EventType.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, temporaryTokenStopwatch);
      }
    }

    com.google.android.gms.common.internal.Preconditions.checkState(installation != null);

    return installation.getToken();
  }

  /**
   * Returns the entry's installation id without any refresh; like the other getter, it throws
   * IllegalStateException before registration.
   */
  public final InstallationId getAuthToken() {
    com.google.android.gms.common.internal.Preconditions.checkState(installation != null);

    return installation.getId();
  }

  /**
   * Loads the stored installation, or generates and registers a new installation id when none is
   * stored.
   */
  public final void registerInstallation() throws IOException, InterruptedException {
    TaskTrace overallInstallStopwatch = new TaskTrace();
    overallInstallStopwatch.start();

    try {
      // check the stored installation first.
      InstallationEntry savedInstallationEntry = preferenceStore.load(overallInstallStopwatch);

      // A stored entry ends the method early; the outer finally still logs the overall trace, and
      // no registration trace is created.
      if (savedInstallationEntry != null) {
        installation = savedInstallationEntry;
        return;
      }

      TaskTrace registrationStopwatch = new TaskTrace();
      registrationStopwatch.start();

      try {
        // 17 random bytes with the first four bits set to 0111, encoded URL-safe and cut to 22 chars.
        byte[] idBytes = new byte[17];
        IdGenerator.RANDOM.nextBytes(idBytes);
        // The mask keeps the low four bits and sets the high four to 0111, so the first Base64
        // character is always c, d, e or f.
        idBytes[0] = (byte) (idBytes[0] & 0xf | 0x70);
        // 17 bytes are 136 bits, which encode to 23 characters; keeping 22 drops the partial last
        // one and leaves 132 bits.
        String idValue =
            Base64.encodeToString(idBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
                .substring(0, 22);
        InstallationId installationId = new InstallationId(idValue);

        final InstallationId finalizedInstallationId = installationId;

        // On a true result the entry is read back from the registrar; on false the trace records
        // both the backoff and the RPC error codes.
        if (Backoff.retry(() -> registrar.register(finalizedInstallationId, registrationStopwatch))) {
          installation = registrar.getEntry();


          // A null entry is not saved, and installation stays null, so the getters still fail
          // their checks.
          if (installation != null) {
            preferenceStore.save(installation, registrationStopwatch);
          }

        } else {
          registrationStopwatch.addError(TextElementBuilderBase.RPC_EXPONENTIAL_BACKOFF_FAILED);
          registrationStopwatch.addError(TextElementBuilderBase.RPC_ERROR);
        }

      } finally {
        registrationStopwatch.stop();
        statsLogger.log(
            EventType.INSTALLATION_ID_REGISTER_NEW_ID,
            registrationStopwatch);
      }

    } finally {
      overallInstallStopwatch.stop();
      statsLogger.log(EventType.INSTALLATION_ID_INIT, overallInstallStopwatch);
    }
  }

}
