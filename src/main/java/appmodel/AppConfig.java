/*
 * Holds an app-configuration record read by Gson from JSON keys that match each field. It gives
 * the record value equality, hashing and a readable string form. The no-arg constructor supplies
 * the starting values.
 */
package appmodel;

import kotlin.jvm.internal.Intrinsics;
import hash.HashCombiner;

import com.google.gson.annotations.SerializedName;

public final class AppConfig {
    @SerializedName("version")
    public final String version;
    @SerializedName("storeAppId")
    public final String storeAppId;
    @SerializedName("requireUpdate")
    public final boolean requireUpdate;
    @SerializedName("isSuspend")
    public final boolean isSuspend;
    @SerializedName("newApp")
    public final String newApp;

    /**
     * Every String field starts non-null here. hashCode relies on this, because it calls hashCode
     * on version and newApp directly.
     */
    public AppConfig() {
        this.version = "0.0";
        this.storeAppId = "";
        this.requireUpdate = false;
        this.isSuspend = false;
        this.newApp = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        // Compares all five fields in declaration order. Intrinsics.areEqual treats two nulls as
        // equal, so a null string field does not throw here.
        AppConfig other = (AppConfig) obj;
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeAppId, other.storeAppId)) {
            return false;
        }
        if (this.requireUpdate != other.requireUpdate) {
            return false;
        }
        if (this.isSuspend != other.isSuspend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newApp, other.newApp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash one field at a time. Each step adds the next field's contribution and
        // multiplies by 31. storeAppId is folded in through HashCombiner.combine with 31 as its
        // multiplier argument. Booleans add 1 or 0. newApp is added last, with no final multiply.
        // Any change here must still give equal objects equal hashes.
        int hashCode = this.version.hashCode() * 31;
        int storeAppIdHash = HashCombiner.combine(this.storeAppId, hashCode, 31);
        int requireUpdateHash = (storeAppIdHash + (this.requireUpdate ? 1 : 0)) * 31;
        int isSuspendHash = (requireUpdateHash + (this.isSuspend ? 1 : 0)) * 31;
        return this.newApp.hashCode() + isSuspendHash;
    }

    @Override
    public String toString() {
        // A default instance prints as AppConfig(version=0.0, storeAppId=, requireUpdate=false,
        // isSuspend=false, newApp=).
        StringBuilder sb = new StringBuilder("AppConfig(version=");
        sb.append(this.version);
        sb.append(", storeAppId=");
        sb.append(this.storeAppId);
        sb.append(", requireUpdate=");
        sb.append(this.requireUpdate);
        sb.append(", isSuspend=");
        sb.append(this.isSuspend);
        sb.append(", newApp=");
        sb.append(this.newApp);
        sb.append(')');
        return sb.toString();
    }
}
