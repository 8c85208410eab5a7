package com.velnenor.enterprise.apninfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Container class for Access Point Names.
 */
public class ApnInfo implements Parcelable {

    /**
     * @param in the {@link Parcel} to read from.
     *
     * @hide
     */
    public ApnInfo(Parcel in) {

    }

    /**
     * @hide
     */
    public ApnInfo() {

    }

    /**
     * @return always -1.
     */
    public int getId() {
        // Every instance reports -1, whichever constructor built it, so instances can never be
        // told apart by id.
        return -1;
    }

    /**
     * @param id throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setId(int id) {
        // Throws before using its argument, so no id is ever kept and getId still returns -1
        // afterwards; callers that set values must catch RuntimeException.
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getName() {
        // Neither constructor stores anything, so this and every other String getter here return
        // null; check for null before using any result.
        return null;
    }

    /**
     * @param name throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setName(String name) {
        // Like every setter in this class, it throws before its argument is looked at, so null,
        // empty and valid names all fail the same way.
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getApn() {
        return null;
    }

    /**
     * @param apn throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setApn(String apn) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getProxy() {
        return null;
    }

    /**
     * @param proxy throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setProxy(String proxy) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getPort() {
        return null;
    }

    /**
     * @param port throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setPort(String port) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getUser() {
        return null;
    }

    /**
     * @param user throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setUser(String user) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getServer() {
        return null;
    }

    /**
     * @param server throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setServer(String server) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getPassword() {
        return null;
    }

    /**
     * @param password throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setPassword(String password) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMmsc() {
        return null;
    }

    /**
     * @param mmsc throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setMmsc(String mmsc) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMcc() {
        return null;
    }

    /**
     * @param mcc throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setMcc(String mcc) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMnc() {
        return null;
    }

    /**
     * @param mnc throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setMnc(String mnc) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getNumeric() {
        return null;
    }

    /**
     * @param numeric throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setNumeric(String numeric) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMmsproxy() {
        return null;
    }

    /**
     * @param mmsproxy throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setMmsproxy(String mmsproxy) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMmsport() {
        return null;
    }

    /**
     * @param mmsport throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setMmsport(String mmsport) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getAuthType() {
        return null;
    }

    /**
     * @param authType throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setAuthType(String authType) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getType() {
        return null;
    }

    /**
     * @param type throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setType(String type) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getProtocol() {
        return null;
    }

    /**
     * @param protocol throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setProtocol(String protocol) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always 0.
     */

    public int getCarrierEnabled() {
        // This is the only int field besides the id. It never yields null, but 0 here carries no
        // stored meaning because nothing can be set.
        return 0;
    }

    /**
     * @param carrierEnabled throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setCarrierEnabled(int carrierEnabled) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getBearer() {
        return null;
    }

    /**
     * @param bearer throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setBearer(String bearer) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getRoamingProtocol() {
        return null;
    }

    /**
     * @param roamingProtocol throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setRoamingProtocol(String roamingProtocol) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMvnoType() {
        return null;
    }

    /**
     * @param mvnoType throws Exception when called.
     *
     * @throws RuntimeException when called.
     */
    public void setMvnoType(String mvnoType) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * @return always null.
     */
    public String getMvnoMatchData() {
        return null;
    }

    /**
     * @param mvnoMatchData throws Exception when called.
     *
     * @throws RuntimeException when called.
     */

    public void setMvnoMatchData(String mvnoMatchData) {
        throw new RuntimeException("Not an implementation");
    }

    /**
     * createFromParcel ignores its parcel and reads nothing, so the read position is left where it
     * was and unparceling always yields null.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<ApnInfo>() {
        @Override
        public ApnInfo createFromParcel(Parcel in) {
            return null;
        }

        @Override
        public ApnInfo[] newArray(int size) {
            // Returns null rather than an array of the requested size, even for size 0 or a
            // negative size, so fill loops must check for null first.
            return null;
        }
    };

    /**
     * @return always 0.
     */
    @Override
    public int describeContents() {
        // No file descriptors are reported, so no CONTENTS_FILE_DESCRIPTOR flag is ever set.
        return 0;
    }

    /**
     * @param dest the {@link Parcel} that will receive the object.
     * @param flags <code>Parcelable</code> flag.
     *
     * @see <code>Parcelable.writeToParcel()</code>
     *
     * @throws RuntimeException when called.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws before writing, so dest is left unchanged. Together with CREATOR, this means an
        // ApnInfo can never make a round trip through a Parcel.
        throw new RuntimeException("Not an implementation");
    }

}
