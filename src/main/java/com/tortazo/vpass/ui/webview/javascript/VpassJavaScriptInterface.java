/*
 * Bridges page JavaScript to native features: saving a base64 CSV into Downloads with a completion
 * notification, printing, storing an email address and user info, and holding a remembered id and
 * password. Script sets state such as the filename through the setters, and native code supplies
 * the print manager, the adapter and the 4th-card flag; saveCsvFromBase64 and setPrint rely on
 * that state. JavaScript-interface methods run on a WebView thread, so the email and user-info
 * saves are posted to the main looper, while the other setters write fields directly. Error
 * dialogs appear only when an activity was supplied.
 */
package com.tortazo.vpass.ui.webview.javascript;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.push_message.PushService;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import io.realm.internal.Util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class VpassJavaScriptInterface {
    public final Context context;
    public final BaseActivity mActivity;
    public VpassJavaScriptInterfaceViewModel mViewModel;
    /**
     * Set by script and kept after a save, so a later save reuses it unless script changes it; a
     * default assigned on save is kept too.
     */
    public String filename;
    public boolean is4thCardCsv = false;
    public PrintDocumentAdapter printDocumentAdapter;
    public PrintManager printManager;
    public String rememberId;
    public String rememberPassword;

    public VpassJavaScriptInterface(Context context) {
        this.context = context;
        // Without an activity, error dialogs and printing are skipped.
        this.mActivity = null;
        this.mViewModel = new VpassJavaScriptInterfaceViewModel();
    }

    public VpassJavaScriptInterface(Context context, BaseActivity baseActivity) {
        this.context = context;
        this.mActivity = baseActivity;
        this.mViewModel = new VpassJavaScriptInterfaceViewModel();
    }

    /**
     * Index 0 returns the name unchanged; otherwise the number goes before the last extension,
     * e.g. "data.csv" with 2 gives "data (2).csv" and "a.b.csv" gives "a.b (2).csv", while "data"
     * or ".csv" just gets " (2)" appended.
     */
    private String getNumberedFilename(int index) {
        if (index == 0) {
            return this.filename;
        }
        return this.filename.matches(".+\\..+") ? this.filename.replaceFirst("(.+)(\\..+)", "$1 (" + index + ")$2") : this.filename + " (" + index + ")";
    }

    /**
     * Compares canonical paths with a trailing separator, so ".." segments and links are resolved
     * first and a sibling such as "Downloads2" does not count as inside; an IOException counts as
     * outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void showDialogOfError(int messageResId) {
        BaseActivity baseActivity = this.mActivity;
        if (baseActivity != null) {
            baseActivity.showActivityError(this.context.getString(messageResId));
        }
    }

    public String getRememberId() {
        return this.rememberId;
    }

    public String getRememberPassword() {
        return this.rememberPassword;
    }

    @JavascriptInterface
    public void saveCsvFromBase64(String base64Csv) {
        // An empty payload is rejected before any file or download entry is created.
        if (Util.isEmptyString(base64Csv)) {
            showDialogOfError(R.string.error_message_failure);
            return;
        }
        // With no name from script, the default label depends on is4thCardCsv, so native code must
        // set that flag before script calls this.
        if (Util.isEmptyString(this.filename)) {
            if (this.is4thCardCsv) {
                this.filename = this.context.getString(R.string.label_4th_card_filename);
            } else {
                this.filename = this.context.getString(R.string.label_available_amount_filename);
            }
        }
        ContentResolver contentResolver = VpassApplication.getInstance().getApplicationContext().getContentResolver();
        if (contentResolver == null) {
            showDialogOfError(R.string.error_unexpected_message);
            return;
        }
        Uri uri;
        File file;
        // From Q on, the file goes through MediaStore; older versions write into the public
        // Downloads folder directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("mime_type", "text/csv");
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            // Retry with numbered names until the download entry is created
            int index = 0;
            // A null insert is treated as a name clash. The loop tries indexes 0 through 1000,
            // 1001 names in all, then stops with uri still null, which is reported below.
            while (true) {
                int nextIndex = index + 1;
                contentValues.put("_display_name", getNumberedFilename(index));
                uri = contentResolver.insert(MediaStore.Downloads.getContentUri("external"), contentValues);
                if (uri != null || nextIndex > 1000) {
                    break;
                }
                index = nextIndex;
            }
            // file stays null here and is filled in from the MediaStore row after the write.
            file = null;
        } else {
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Use the first numbered name that does not exist yet
            int index = 0;
            while (true) {
                file = new File(downloadsDirectory, getNumberedFilename(index));
                // A script-supplied name with separators or ".." that resolves outside Downloads
                // aborts the save with an error.
                if (!isInsideDirectory(downloadsDirectory, file)) {
                    showDialogOfError(R.string.error_unexpected_message);
                    return;
                }
                if (!file.exists()) {
                    // The authority is the package name plus ".fileprovider", which has to match
                    // the provider declared in the manifest.
                    uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
                    break;
                }
                index++;
            }
        }
        // Strips an optional "data:text/csv;base64," prefix, so both a data URL and a bare base64
        // string decode.
        byte[] csvBytes = Base64.decode(base64Csv.replaceFirst("^data:text/csv;base64,", ""), Base64.DEFAULT);
        if (uri == null || csvBytes == null) {
            showDialogOfError(R.string.error_unexpected_message);
            return;
        }
        // try-with-resources closes the stream even when the write fails.
        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
            outputStream.write(csvBytes);
        } catch (IOException e) {
            showDialogOfError(R.string.error_unexpected_message);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Reads the row's _data column to get a File for the existence check and the
            // notification text.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                cursor.close();
            }
        }
        // The notification is shown only when the file exists; otherwise the save ends without any
        // message.
        if (file != null && file.exists()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Chooses flags by API level: IMMUTABLE from UPSIDE_DOWN_CAKE, MUTABLE from S up to
            // that level, and none below S. CANCEL_CURRENT replaces any earlier pending intent
            // with request code 0.
            PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            Context context = this.context;
            NotificationCompat.Builder notification = PushService.buildNotification(context, "1", "DOWNLOAD_COMPLETED", context.getString(R.string.message_download_completed), "");
            notification.setContentText(file.getName()).setContentIntent(contentIntent).setSmallIcon(android.R.drawable.stat_sys_download_done);
            Utils.showNotification(0, notification);
        }
    }

    @JavascriptInterface
    public void setEmailAddress(String emailAddress) {
        // Posted to the main looper because this runs on a WebView thread, so the preference write
        // happens after this method returns.
        new Handler(Looper.getMainLooper()).post(() -> mViewModel.saveWebEmailAddress(emailAddress));
    }

    @JavascriptInterface
    public void setFilename(String filename) {
        this.filename = filename;
    }

    @JavascriptInterface
    public void setId(String rememberId) {
        this.rememberId = rememberId;
    }

    /**
     * Not exposed to script; native code sets it to choose the default filename.
     */
    public void setIs4thCardCsv(boolean is4thCardCsv) {
        this.is4thCardCsv = is4thCardCsv;
    }

    @JavascriptInterface
    public void setPassword(String rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    @JavascriptInterface
    public void setPasswordWithId(String rememberId, String rememberPassword, String passwordConfirmation) {
        // Stores both only when all three are non-empty and the confirmation equals the password;
        // otherwise the previous values stay.
        if (!rememberId.isEmpty() && !rememberPassword.isEmpty() && !passwordConfirmation.isEmpty() && rememberPassword.equals(passwordConfirmation)) {
            this.rememberId = rememberId;
            this.rememberPassword = rememberPassword;
        }
    }

    @JavascriptInterface
    public void setPrint() {
        BaseActivity baseActivity;
        // Needs the print manager, the adapter and the activity all set; mActivity is then cast to
        // WebviewActivity, so it has to be one.
        if (!(this.printManager == null || this.printDocumentAdapter == null || (baseActivity = this.mActivity) == null)) {
            this.printManager.print(((WebviewActivity) baseActivity).getPrintTitle(), this.printDocumentAdapter, null);
        }
    }

    /**
     * Set by native code before script calls setPrint.
     */
    public void setPrintDocumentAdapter(PrintDocumentAdapter printDocumentAdapter) {
        this.printDocumentAdapter = printDocumentAdapter;
    }

    public void setPrintManager(PrintManager printManager) {
        this.printManager = printManager;
    }

    @JavascriptInterface
    public void setUserInfo(String userId, String userIdHash, String userIdHashTimestamp) {
        // Posted to the main looper for the same reason as setEmailAddress.
        new Handler(Looper.getMainLooper()).post(() -> mViewModel.saveWebUserInfo(userId, userIdHash, userIdHashTimestamp));
    }
}
