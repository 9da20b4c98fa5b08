/*
 * Exposes the push library's SQLite tables through a ContentProvider: onCreate opens
 * PusherDatabase and registers a directory pattern and a single-item pattern for each
 * PusherContract.Contract entry, under the authority that getAuthority reads at runtime. Each
 * insert, update, delete and query first calls getType, which throws for unmatched URIs, then
 * works on the table named by the first path segment. For update, delete and query,
 * SelectionBuilder combines the id from an optional second path segment with the caller's
 * selection, and writes notify observers of the changed URI unless the contract flags it as a sync
 * adapter call.
 */
package com.solvania.pusher.data;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solvania.pusher.PusherTree;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoding.CharMapper;
import decoding.StringDeobfuscator;
import decoding.StringDecoder;
import decoding.CodePointReader;
import decoding.MaskProvider;
import decoding.SeedProvider;
import decoding.TextDecoder;
import decoding.KeyProvider;

public class PusherProvider extends ContentProvider {

    /**
     * Both fields are set in onCreate and stay null until then; insert, update, delete and query
     * all depend on them.
     */
    public PusherDatabase database;
    public UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        database = new PusherDatabase(getContext());
        uriMatcher = buildUriMatcher();
        return true;
    }

    private UriMatcher buildUriMatcher() {
        // Unmatched URIs yield NO_MATCH, which buildSelection turns into
        // UnsupportedOperationException and getType rejects with its own exception.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = getAuthority(getContext());

        for(PusherDatabase.PusherContract.Contract contract : PusherDatabase.PusherContract.Contract.values()) {
            matcher.addURI(authority, contract.tableName, contract.dirCode);
            matcher.addURI(authority, contract.tableName + "/*", contract.itemCode);
        }

        return matcher;
    }

    /**
     * Build and return a {@link SelectionBuilder} to handle the requested
     * {@link Uri}.
     */
    private SelectionBuilder buildSelection(Uri uri) {
        final SelectionBuilder builder = new SelectionBuilder();
        final int match = uriMatcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new UnsupportedOperationException("Unknown uri for " + match + ": " + uri);
        }

        String table = uri.getPathSegments().get(0);
        // The path id goes into the builder first and callers add their own clause afterwards with
        // where, so for t/5 plus selection "a = ?" with ["x"] the final clause is "(_id = ?) AND
        // (a = ?)" with arguments ["5", "x"].
        String selection = buildSelectionString(uri, null);
        String[] arguments = prependPathArg(uri, null);

        return builder.table(table).where(selection, arguments);
    }

    /**
     * Returns the given selection unchanged for a one-segment path and otherwise an id clause;
     * with the null that buildSelection passes, the result is null or "_id = ?".
     */
    private String buildSelectionString(Uri uri, String selection) {
        String newSelection = "";
        List<String> arguments = uri.getPathSegments();

        if (arguments.size() == 1) {
            newSelection = selection;
        } else {
            // argument.size() == 2
            newSelection = "_id = ?"
                    + (selection == null ? "" : " AND (" + selection + ")");
        }

        return newSelection;
    }

    /**
     * Puts the id segment ahead of any existing arguments so it lines up with the leading "_id =
     * ?" placeholder; path t/7 with ["a"] gives ["7", "a"], with null gives ["7"], and a
     * one-segment path returns the argument as given, possibly null.
     */
    private String[] prependPathArg(Uri uri, String[] argument) {
        List<String> uriArguments = uri.getPathSegments();

        if (uriArguments.size() == 1) {
            return argument;
        }

        //build new argument
        if (argument == null || argument.length == 0) {
            return new String[]{uriArguments.get(1)};
        } else {

            String[] newArguments = new String[argument.length + 1];

            newArguments[0] = uriArguments.get(1);
            System.arraycopy(argument, 0, newArguments, 1, argument.length);

            return newArguments;
        }

    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Returns the MIME type of the first contract whose dir or item code equals the match; the
        // CRUD methods call it only so that unknown URIs throw before any database work.
        final int match = uriMatcher.match(uri);
        for(PusherDatabase.PusherContract.Contract contract : PusherDatabase.PusherContract.Contract.values()) {
            if (match == contract.dirCode) {
                return contract.dirType;
            } else if (match == contract.itemCode) {
                return contract.itemType;
            }
        }

        throw new UnsupportedOperationException("unknown uri: " + uri);
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        //type check
        getType(uri);

        String tableName = uri.getPathSegments().get(0);
        SQLiteDatabase db = database.getWritableDatabase();
        // With CONFLICT_REPLACE, a row whose key clashes is replaced by these values, so columns
        // missing from values are not kept from the old row; the URI's id segment plays no part in
        // choosing the row.
        long rowId = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // The new row id is appended to the incoming URI, so an item URI such as t/1 yields
        // t/1/<rowId>; a failed insert returns -1, which is appended as is.
        Uri path = ContentUris.withAppendedId(uri, rowId);

        notifyChange(path);

        return path;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        //type check
        getType(uri);

        final SQLiteDatabase db = database.getWritableDatabase();
        final SelectionBuilder builder = buildSelection(uri);
        // The caller's clause is ANDed after the path id clause, keeping the argument order
        // prependPathArg set up.
        int count = builder.where(selection, selectionArgs).update(db, values);

        // Observers are notified even when count is zero.
        notifyChange(uri);

        return count;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        //type check
        getType(uri);

        SQLiteDatabase db = database.getWritableDatabase();
        SelectionBuilder builder = buildSelection(uri);
        // As with update, notification follows regardless of how many rows were deleted.
        int count = builder.where(selection, selectionArgs).delete(db);
        notifyChange(uri);
        return count;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        //type check
        getType(uri);

        final SQLiteDatabase db = database.getReadableDatabase();

        final int match = uriMatcher.match(uri);
        final SelectionBuilder builder = buildSelection(uri);
        // distinct is false and limit is null; a non-null projection may be rewritten in place
        // through projectionMap, which starts empty.
        final Cursor cursor = builder
                .where(selection, selectionArgs)
                .query(db, false, projection, sortOrder, null);

        Context context = getContext();
        if (context != null) {
            // Registering the request URI lets observers of this cursor hear the notifyChange
            // calls that writes to the same URI make.
            cursor.setNotificationUri(context.getContentResolver(), uri);
        }

        return cursor;
    }

    private void notifyChange(Uri uri) {
        // URIs that PusherContract.isSyncAdapterCall accepts are written without notifying
        // observers.
        if (!PusherDatabase.PusherContract.isSyncAdapterCall(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

    }

    /**
     * Get pusher application authority
     *
     * @return String
     */
    public static String getAuthority(Context context) {
        // Finds this provider's ProviderInfo by a reflective call on the PackageManager and
        // returns its authority; a NameNotFoundException is logged through PusherTree.error and
        // yields an empty string, while any other Throwable escapes unchecked through sneakyThrow.
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ComponentName componentName;
            PackageManager.NameNotFoundException exception;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                // The component names PusherProvider within the caller's package and is the first
                // argument of the reflective call.
                componentName = new ComponentName(context, PusherProvider.class);
            } catch (PackageManager.NameNotFoundException e) {
                exception = e;
                Object[] logArgs = new Object[0];
                PusherTree.error(exception,
                        TextDecoder.decode("",
                        (short) (KeyProvider.get() ^ 0xffff84ff), (short) (KeyProvider.get() ^ 0xfffffd68)), logArgs);
                return "";
            }
            String managerClassName = StringDecoder.decode("", (short) (SeedProvider.get() ^ 0x43a2));
            Class managerClass;
            Class[] parameterTypes;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                // The manager class is resolved by name at runtime; the method looked up on it
                // takes a class resolved the same way plus an int.
                managerClass = Class.forName(managerClassName);
                parameterTypes = new Class[2];
            } catch (PackageManager.NameNotFoundException e) {
                exception = e;
                Object[] logArgs = new Object[0];
                PusherTree.error(exception,
                        TextDecoder.decode("",
                        (short) (KeyProvider.get() ^ 0xffff84ff), (short) (KeyProvider.get() ^ 0xfffffd68)), logArgs);
                return "";
            }
            String componentClassName = StringDeobfuscator.decode("", (short) (MaskProvider.get() ^ 0xfffffbd3));
            Object[] invokeArgs;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                parameterTypes[0] = Class.forName(componentClassName);
                parameterTypes[1] = int.class;
                // The call passes the component name and the int flag value 128.
                invokeArgs = new Object[]{componentName, 128};
            } catch (PackageManager.NameNotFoundException e) {
                exception = e;
                Object[] logArgs = new Object[0];
                PusherTree.error(exception,
                        TextDecoder.decode("",
                        (short) (KeyProvider.get() ^ 0xffff84ff), (short) (KeyProvider.get() ^ 0xfffffd68)), logArgs);
                return "";
            }
            // decode the name of the method to look up
            short keyA = (short) (SeedProvider.get() ^ 0x3447);
            short keyB = (short) (SeedProvider.get() ^ 0x1323);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            // Each code unit is mapped through CharMapper, offset by (i * keyB ^ keyA) for its
            // index i, and mapped back, so every character depends on both keys and its position.
            while (reader.hasNext()) {
                int codeUnit = reader.next();
                CharMapper mapper = CharMapper.of(codeUnit);
                codePoints[i] = mapper.fromValue((i * keyB ^ keyA) + mapper.toValue(codeUnit));
                i++;
            }
            // Only the first i slots are filled, so the string is cut to that length.
            String methodName = new String(codePoints, 0, i);
            try {
                Method method = managerClass.getMethod(methodName, parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    // The target is invoked on the PackageManager instance obtained above.
                    result = method.invoke(packageManager, invokeArgs);
                } catch (InvocationTargetException e) {
                    // Unwrapping the InvocationTargetException lets a NameNotFoundException thrown
                    // by the target reach the catch below instead of the outer Throwable handler.
                    throw e.getCause();
                }
                // A result of any other type throws ClassCastException, which the outer handler
                // rethrows through sneakyThrow.
                return ((ProviderInfo) result).authority;
            } catch (PackageManager.NameNotFoundException e) {
                exception = e;
            }
            Object[] logArgs = new Object[0];
            PusherTree.error(exception,
                    TextDecoder.decode("",
                    (short) (KeyProvider.get() ^ 0xffff84ff), (short) (KeyProvider.get() ^ 0xfffffd68)), logArgs);
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause; the method never returns, and its return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Accumulates a table, an ANDed WHERE clause and its arguments, then runs update, delete or
     * query with them; each where call appends, so one builder serves one operation, and as an
     * inner class each instance holds a reference to the provider.
     */
    public class SelectionBuilder {
        public String table = null;
        public Map<String, String> projectionMap = new HashMap<>();
        public StringBuilder selection = new StringBuilder();
        /**
         * Selection arguments.
         */
        public ArrayList<String> selectionArgs = new ArrayList<>();
        public String groupBy = null;
        public String having = null;

        /**
         * Append the given selection clause to the internal state. Each clause is
         * surrounded with parenthesis and combined using {@code AND}. Arguments are
         * allowed using standard {@link SQLiteDatabase} notation.
         */
        public SelectionBuilder where(String selection, String... selectionArgs) {
            // An empty or null clause with arguments is rejected because the arguments would have
            // no placeholder; without arguments it is simply ignored.
            if (TextUtils.isEmpty(selection)) {
                if (selectionArgs != null && selectionArgs.length > 0) {
                    throw new IllegalArgumentException(
                            "Valid selection required when including arguments=");
                }

                // Shortcut when clause is empty
                return this;
            }

            if (this.selection.length() > 0) {
                this.selection.append(" AND ");
            }

            // Parentheses keep each clause's OR terms from binding across the AND: where("a=?")
            // then where("b=? OR c=?") gives "(a=?) AND (b=? OR c=?)".
            this.selection.append("(").append(selection).append(")");
            if (selectionArgs != null) {
                // Arguments are appended in call order, matching the order of the ? placeholders
                // in the joined clause.
                Collections.addAll(this.selectionArgs, selectionArgs);
            }

            return this;
        }

        /**
         * Table name to use for SQL {@code FROM} statement.
         */
        public SelectionBuilder table(String table) {
            this.table = table;
            return this;
        }

        private void ensureTable() {
            if (table == null) {
                throw new IllegalStateException("Table not specified");
            }
        }

        /**
         * Replaces each listed column that has an entry in projectionMap, changing the caller's
         * array in place; names without an entry pass through.
         */
        private void mapProjection(String[] projection) {
            for (int i = 0; i < projection.length; i++) {
                String mapped = this.projectionMap.get(projection[i]);

                if (mapped != null) {
                    projection[i] = mapped;
                }
            }
        }

        public String getSelection() {
            return this.selection.toString();
        }

        /**
         * Return selection arguments.
         */
        public String[] getSelectionArgs() {

            // Returns a fresh array on each call, empty when no clause brought arguments.
            return this.selectionArgs.toArray(new String[this.selectionArgs.size()]);

        }

        @Override
        public String toString() {
            return "SelectionBuilder[table=" + table + ", selection=" + getSelection() + ", "
                    + "selectionArgs=" + Arrays.toString(getSelectionArgs())+ "projectionMap = " + projectionMap+" ]";
        }

        /**
         * Execute an {@code update} using the current internal state as {@code WHERE}
         * clause.
         */
        public int update(SQLiteDatabase db, ContentValues values) {
            // ensureTable throws IllegalStateException before the database is touched if table was
            // never set.
            ensureTable();
            return db.update(table, values, getSelection(), getSelectionArgs());
        }

        /**
         * Execute {@code delete} using the current internal state as {@code WHERE}
         * clause.
         */
        public int delete(SQLiteDatabase db) {
            ensureTable();
            return db.delete(table, getSelection(), getSelectionArgs());
        }

        /**
         * Execute {@code query} using the current internal state as {@code WHERE}
         * clause.
         */
        public Cursor query(SQLiteDatabase db, boolean distinct, String[] projection,
                             String sortOrder, String limit) {
            ensureTable();
            if (projection != null) {
                mapProjection(projection);
            }
            // groupBy and having stay null unless set directly through their public fields.
            return db.query(
                    distinct, table, projection, getSelection(), getSelectionArgs(), groupBy,
                    having, sortOrder, limit);
        }

    }
}
