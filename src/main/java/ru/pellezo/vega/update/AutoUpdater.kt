package ru.pellezo.vega.update

import android.content.Context
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.pellezo.vega.R

/**
 * Single entry point for background auto-update.
 */
class AutoUpdater(
    private val ctx: Context,
    private val updater: Updater,
) {
    private val tag = "vega-autoupd"
    /**
     * SupervisorJob keeps a failing checkNow() child from cancelling the periodic loop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val _state = MutableStateFlow<AutoUpdateState>(AutoUpdateState.Idle)
    val state: StateFlow<AutoUpdateState> = _state.asStateFlow()

    /**
     * Manifest of the last staged APK. Consulted by the next [checkAndStage]
     * to decide whether a newer release warrants staging again.
     */
    private var latestStagedManifest: VersionManifest? = null

    /**
     * Set whenever a check/stage run kicks off, cleared at the end.
     * Prevents two concurrent `checkAndStage()` calls from racing on the apk
     * cache. CAS on this flag is the lock.
     */
    private val busy = AtomicBoolean(false)

    /**
     * Starts the periodic loop. Idempotent.
     */
    fun start() {
        // The CAS makes a second start() a no-op, so only one loop ever runs.
        if (running.compareAndSet(false, true)) {
            ensureChannel()
            scope.launch { loop() }
        }
    }
    private val running = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * Trigger an immediate check.
     */
    fun checkNow() {
        scope.launch { runCatching { checkAndStage() }.onFailure { Log.e(tag, "checkNow failed: ${it.message}") } }
    }

    /**
     * Launches the standard APK installer for an already-staged file. Does
     * NOT redownload.
     *
     * Returns false if nothing is staged or the installer could not be
     * launched — [_state] guard checks Ready flavour explicitly.
     */
    fun installNow(): Boolean {
        val cur = _state.value as? AutoUpdateState.Ready ?: return false
        return runCatching { launchInstaller(cur.apk) }
            .onFailure { Log.e(tag, "installNow failed: ${it.message}"); return false }
            .isSuccess
    }

    private suspend fun loop() {
        // Initial delay before the first check.
        delay(2_000)
        while (true) {
            runCatching { checkAndStage() }
                .onFailure { Log.e(tag, "auto-update tick failed: ${it.message}") }
            // 300_000 ms is five minutes between checks. A failed tick is logged and the loop
            // carries on.
            delay(300_000L)
        }
    }

    private suspend fun checkAndStage() {
        // An APK is already staged: only go through the full flow again when
        // the server now offers a newer version than the staged one.
        val cur = _state.value
        if (cur is AutoUpdateState.Ready) {
            // Ready without a recorded manifest means there is nothing to compare against, so the
            // staged file is kept as is.
            val staged = latestStagedManifest ?: return
            val remote = runCatching { updater.checkRemote() }.getOrNull()
            // Only a strictly higher versionCode restages. A failed or empty remote check leaves
            // the Ready state untouched.
            if (remote != null && remote.versionCode > staged.versionCode) {
                Log.i(tag, "скачана ${staged.versionName}, но вышла ${remote.versionName} — берём её")
            } else return  // current download is still the latest — nothing to do
        }

        // A concurrent caller returns at once instead of waiting, so one run never overwrites
        // another run's apk cache file.
        if (!busy.compareAndSet(false, true)) {
            Log.i(tag, "проверка/закачка уже идёт — пропускаю параллельный запуск")
            return
        }
        try {
            checkAndStageInner()
        } finally {
            // Runs on an exception or cancellation too, so a failed run never leaves the flag
            // stuck and blocks every later tick.
            busy.set(false)
        }
    }

    /**
     * Actual check/stage body. Split out so [checkAndStage] can wrap it in the
     * [busy] lock with a single try/finally. Early returns are fine here —
     * the lock release lives in the caller.
     */
    private suspend fun checkAndStageInner() {
        _state.value = AutoUpdateState.Checking
        val f = runCatching { updater.checkRemote() }
            .getOrElse {
                _state.value = AutoUpdateState.Failed("manifest: ${it.message ?: "fetch failed"}")
                return
            }
        if (f == null) {
            _state.value = AutoUpdateState.Failed("manifest пустой")
            return
        }
        if (!updater.isNewer(f)) {
            _state.value = AutoUpdateState.UpToDate(f.versionName)
            return
        }
        val resolved = downloadWithRetry(f) ?: return
        Log.i(tag, "staged ${resolved.absolutePath}, posting notification")
        // downloadWithRetry may have switched to a newer manifest after a sha mismatch, so the
        // staged one names the version. f is only a fallback.
        val target = latestStagedManifest ?: f
        _state.value = AutoUpdateState.Ready(resolved, target.versionName)
        notifyReady(resolved, target)
    }

    /**
     * Bounded sha-mismatch retry. On a "sha256 mismatch" the manifest is
     * fetched again; if it now names a newer version, the download is retried
     * with it. Gives up after three attempts or when the fresh manifest is not
     * newer. Returns null on failure, with [_state] set accordingly.
     */
    private suspend fun downloadWithRetry(f: VersionManifest): File? {
        var target = f
        for (attempt in 0 until 3) {
            // The cache name is keyed by versionCode, e.g. versionCode 172 gives
            // cacheDir/apk/vega-172.apk. It is reused when only its length matches the manifest
            // size; no hash is checked here.
            val cached = File(File(ctx.cacheDir, "apk"), "vega-${target.versionCode}.apk")
            if (cached.isFile && cached.length() == target.size) {
                Log.i(tag, "using already-staged ${target.versionName}")
                latestStagedManifest = target
                return cached
            }
            Log.i(tag, "downloading ${target.versionName} (attempt ${attempt + 1})")
            _state.value = AutoUpdateState.Downloading(target.versionName, 0L, target.size)
            try {
                val apk = updater.download(target) { got, total ->
                    _state.value = AutoUpdateState.Downloading(target.versionName, got, total)
                }
                latestStagedManifest = target
                return apk
            } catch (err: Throwable) {
                val msg = err.message ?: ""
                // Only failures whose message contains "sha256 mismatch" are retried. Attempt 2 is
                // the third and last, so at most three downloads happen.
                if (!msg.contains("sha256 mismatch") || attempt >= 2) {
                    _state.value = AutoUpdateState.Failed("download: $msg")
                    return null
                }
                Log.w(tag, "sha mismatch on ${target.versionName} → re-checking manifest")
                val remote = runCatching { updater.checkRemote() }.getOrNull()
                // The refetched manifest must be strictly newer, otherwise the same file would be
                // downloaded again.
                if (remote == null || remote.versionCode <= target.versionCode) {
                    // Manifest is at the same or older version — stop and wait
                    // for the next tick.
                    _state.value = AutoUpdateState.Failed("sha-mismatch не разрешился: $msg")
                    return null
                }
                target = remote  // retry in next iteration with fresh target
            }
        }
        return null
    }

    private fun ensureChannel() {
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left as is, so its name, importance and description are not
        // updated.
        if (nm.getNotificationChannel(CHANNEL) != null) return
        val ch = NotificationChannel(
            CHANNEL,
            "Обновления Веги",
            NotificationManager.IMPORTANCE_HIGH
        ).apply { description = "Сообщает когда новая версия скачана и готова к установке" }
        nm.createNotificationChannel(ch)
    }

    private fun launchInstaller(file: File) {
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
        val install = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK is needed because ctx need not be an Activity. The read grant lets the
            // installer open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ctx.startActivity(install)
    }

    private fun notifyReady(file: File, f: VersionManifest) {
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
        val install = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val pi = PendingIntent.getActivity(
            ctx, REQ_INSTALL, install,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val action = NotificationCompat.Action(0, "Установить", pi)
        val n = NotificationCompat.Builder(ctx, CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("Вега ${f.versionName} готова к установке")
            .setContentText("Тап чтобы поставить (потребуется подтверждение)")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .addAction(action)
            .build()
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIF_ID, n)
    }

    companion object {
        const val CHANNEL = "vega-update"
        const val NOTIF_ID = 1099
        const val REQ_INSTALL = 7777
    }
}
