package app.loader;

import java.io.IOException;

public class Zip64EndRecord {
    public final int diskNumberCount;
    public final int centralDirDisk;
    public final long entriesOnDisk;
    public final long totalEntries;
    public final long centralDirSize;
    public final long centralDirOffset;
    public final int versionNeeded;
    public final int fileCount;
    public final long dataOffset;
    public final long dataSize;

    public Zip64EndRecord(LittleEndianFileInput in) throws IOException {
        this.diskNumberCount = in.readIntValue();
        this.centralDirDisk = in.readIntValue();
        this.entriesOnDisk = in.readLongValue();
        this.totalEntries = in.readLongValue();
        this.centralDirSize = in.readLongValue();
        this.centralDirOffset = in.readLongValue();
        this.versionNeeded = in.readIntValue();
        this.fileCount = in.readIntValue();
        this.dataOffset = in.readLongValue();
        this.dataSize = in.readLongValue();
    }
}
