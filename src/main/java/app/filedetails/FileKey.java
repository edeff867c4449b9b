/*
 * Serializable value object over id, parent id, sender id and file name, with equality, hashing
 * and a readable form built on those fields. The details view model reads its id and senderId to
 * look up file details.
 */
package app.filedetails;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class FileKey implements Serializable {
    public final String fileName;
    public final String id;
    public final String parentId;
    public final String senderId;

    public FileKey(String str, String str2, String str3, String str4) {
        this.id = str;
        this.parentId = str2;
        this.senderId = str3;
        this.fileName = str4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileKey)) {
            return false;
        }
        FileKey fileKey = (FileKey) obj;
        if (!Intrinsics.areEqual(this.id, fileKey.id) || !Intrinsics.areEqual(this.parentId, fileKey.parentId) || !Intrinsics.areEqual(this.senderId, fileKey.senderId)) {
            return false;
        }
        // The first comparison is between two null literals and is always true, so fileName
        // decides once the other three fields match.
        if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.fileName, fileKey.fileName)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.parentId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.senderId;
        // The constant 0 term sits where toString prints libraryId=null. Null fields add 0, so a
        // key whose fields are all null hashes to 0.
        int hashCode3 = (((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + 0) * 31;
        String str4 = this.fileName;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("File(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", libraryId=null, fileName=");
        return text.ToStringHelper.build(sb, this.fileName, ")");
    }
}
