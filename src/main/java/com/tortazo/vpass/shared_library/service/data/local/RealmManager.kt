/*
 * Opens and owns two Realm instances: an encrypted realm on disk and an in-memory realm named by
 * DATABASE_NAME, both configured by getConfig with the same schema version and
 * RealmMigrationManager. One manager is kept in the companion object, and getOrCreate must run
 * before the DAOs read instance. If the encrypted realm fails to open, the constructor migrates
 * it, or deletes and recreates it. memoryRealm reopens itself after resetMemoryRealm closes it.
 */
package com.tortazo.vpass.shared_library.service.data.local

import android.content.Context
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmMigrationNeededException
import java.io.FileNotFoundException

/**
 * Realmマネージャ
 */
class RealmManager(context: Context) {

    // スキーマのバージョンを定義する(バージョンが増える毎に+1されるようにする)
    private val schemaVersion: Long = 48

    // 暗号化リアルムインスタンス
    lateinit var encryptedRealm: Realm
        private set

    // メモリ上のリアルムインスタンス
    var memoryRealm: Realm
        get() {
            // After resetMemoryRealm has closed the instance, the next read opens a new one
            // through getConfig(true), so callers get an open realm.
            if (field.isClosed) {
                field = Realm.getInstance(getConfig(true))
            }
            return field
        }
        private set

    /**
     * コンストラクタ
     *
     */
    init {
        // Realmを初期化
        Realm.init(context)

        // 暗号化リアルムインスタンスを作成
        val secureConfig = getConfig(false)
        try {
            encryptedRealm = Realm.getInstance(secureConfig)
        } catch (e: RealmMigrationNeededException) {
            e.printStackTrace()
            try {
                // When the stored schema needs migrating, RealmMigrationManager is applied to the
                // file and the realm is opened again.
                Realm.migrateRealm(secureConfig, RealmMigrationManager())
                encryptedRealm = Realm.getInstance(secureConfig)
            } catch (e1: FileNotFoundException) {
                e1.printStackTrace()
                // A FileNotFoundException from migrateRealm means there is no file to migrate, so
                // a new empty realm is created instead.
                if (this::encryptedRealm.isInitialized) encryptedRealm.close()
                Realm.deleteRealm(secureConfig)
                encryptedRealm = Realm.getInstance(secureConfig)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            // Any other runtime failure while opening discards the encrypted files and opens an
            // empty realm, so the data stored there is lost. An open instance is closed first,
            // because Realm deletes files only when none is open.
            if (this::encryptedRealm.isInitialized) encryptedRealm.close()
            Realm.deleteRealm(secureConfig)
            encryptedRealm = Realm.getInstance(secureConfig)
        }

        // メモリ上のリアルムインスタンスを作成
        memoryRealm = Realm.getInstance(getConfig(true))
    }

    /**
     * Realmの設定情報を取得する<br></br>
     * Realmの設定の整合性が取れない場合には、データベースを削除する
     *
     * @param isMemOnly 　メモリのみかどうか
     * @return RealmConfiguration型の値
     */
    private fun getConfig(isMemOnly: Boolean): RealmConfiguration? {
        var config: RealmConfiguration? = null
        // The context is read from BaseClient, not from the constructor argument, so
        // BaseClient.context must be set before the first getConfig call.
        val context = BaseClient.context.applicationContext
        // メモリ上
        if (isMemOnly) {
            // After this branch, deleteRealm runs on every build of the in-memory config,
            // including the reopen in the memoryRealm getter and resetMemoryRealm.
            try {
                config = RealmConfiguration.Builder()
                        .name(DATABASE_NAME)
                        .inMemory()
                        .schemaVersion(schemaVersion)
                        .migration(RealmMigrationManager())
                        .allowWritesOnUiThread(true)
                        .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // リアルムの削除
            Realm.deleteRealm(config)
        } else {
            // No name is set here, so this realm uses Realm's default file name, separate from
            // DATABASE_NAME used for the memory realm.
            try {
                // 暗号化
                config = RealmConfiguration.Builder()
                        .schemaVersion(schemaVersion)
                        .migration(RealmMigrationManager())
                        .encryptionKey(EncryptedMethods.getEncryptionKey(context))
                        .allowWritesOnUiThread(true)
                        .build()
            } catch (e: Exception) {
                e.printStackTrace()
                if (this::encryptedRealm.isInitialized) encryptedRealm.close()
                Realm.deleteRealm(config)
            }

        }
        return config
    }

    /**
     * メモリ上のリアルムを消去する
     */
    fun resetMemoryRealm() {
        memoryRealm.close()
        // Closing comes first so that the delete can run; the next memoryRealm read reopens the
        // realm.
        Realm.deleteRealm(getConfig(true))
    }

    companion object {

        private val hexDigits = "0123456789ABCDEF".toCharArray()
        private var mInstance: RealmManager? = null

        private const val DATABASE_NAME = "vpass.realm"

        /**
         * インスタンスの取得もしくは作成
         */
        @JvmStatic
        fun getOrCreate(context: Context): RealmManager? {
            // A manager is built only when none is stored, so the context passed on later calls is
            // ignored.
            if (instance == null) {
                RealmManager.setInstance(RealmManager(context))
            }
            return instance
        }

        /**
         * Passing null lets the next getOrCreate build a new manager.
         */
        fun setInstance(instance: RealmManager?) {
            mInstance = instance
        }

        @JvmStatic
        val instance: RealmManager?
            get() = mInstance
    }

}
