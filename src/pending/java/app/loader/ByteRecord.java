package app.loader;

import java.io.IOException;

public class ByteRecord {
    public final int diskNumber;
    public final long centralDirOffset;

    public ByteRecord(ByteStream in) throws IOException {
        this.diskNumber = in.readInt();
        if (in.isBigEndian()) {
            in.readByte();
            in.readByte();
            in.readShort();
            this.centralDirOffset = in.readLong();
            in.readTrailingInt();
        } else {
            this.centralDirOffset = in.readLong();
            in.readInt();
            in.readByte();
            in.readByte();
            in.readShort();
        }
    }
}
