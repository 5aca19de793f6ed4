/*
 * Builds the path of a named data store file inside the "datastore/" folder of the
 * device-protected storage's files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataStoreFiles {
    public static final File deviceProtectedDataStoreFile(Context context, String str) {
        return new File(DeviceStorageContexts.requireDeviceProtectedStorageContext(context).getFilesDir(), StringConcat.concat("datastore/", str));
    }
}
