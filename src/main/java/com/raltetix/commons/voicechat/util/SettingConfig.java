/*
 * Keeps SIP account strings and codec, audio-effect and DTMF flags in static fields shared by
 * every caller, and saves them to one private SharedPreferences file. Callers change values
 * through the setters, then call saveLoginConfig for the account strings or saveSettingConfig to
 * store the flags and push them into a PortSipSdk. loadConfig restores only the six account
 * strings; the boolean flags keep their in-memory values, which start at false. Codec flags are
 * addressed by the same numeric IDs that saveSettingConfig hands to the sdk.
 */
package com.raltetix.commons.voicechat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.portsip.PortSipSdk;

public class SettingConfig {


	/**
	 * Preference keys for the boolean flags, written by saveSettingConfig.
	 */
	final public static String PORTSIP_VIDEOCODEC_H263 = "VIDEOCODEC_H263";
	final public static String PORTSIP_VIDEOCODEC_H263_1998 = "VIDEOCODEC_H263_1998";
	final public static String PORTSIP_VIDEOCODEC_H264 = "VIDEOCODEC_H264";

	final public static String PORTSIP_AUDIOCODEC_PCMA = "AUDIOCODEC_PCMA";
	final public static String PORTSIP_AUDIOCODEC_PCMU = "AUDIOCODEC_PCMU";
	final public static String PORTSIP_AUDIOCODEC_G729 = "AUDIOCODEC_G729";
	final public static String PORTSIP_AUDIOCODEC_GSM = "AUDIOCODEC_GSM";
	final public static String PORTSIP_AUDIOCODEC_G722 = "AUDIOCODEC_G722";
	final public static String PORTSIP_AUDIOCODEC_ILBC = "AUDIOCODEC_ILBC";
	final public static String PORTSIP_AUDIOCODEC_AMR = "AUDIOCODEC_AMR";
	final public static String PORTSIP_AUDIOCODEC_AMRWB = "AUDIOCODEC_AMRWB";
	final public static String PORTSIP_AUDIOCODEC_SPEEX = "AUDIOCODEC_SPEEX";
	final public static String PORTSIP_AUDIOCODEC_SPEEXWB = "AUDIOCODEC_SPEEXWB";
	final public static String PORTSIP_AUDIOCODEC_OPUS = "AUDIOCODEC_OPUS";
	final public static String PORTSIP_AUDIOCODEC_DTMF = "AUDIOCODEC_DTMF";

	final public static String PORTSIP_FEATURE_VAD = "FEATURE_VAD";
	final public static String PORTSIP_FEATURE_AEC = "FEATURE_AEC";
	final public static String PORTSIP_FEATURE_ANS = "FEATURE_ANS";
	final public static String PORTSIP_FEATURE_AGC = "FEATURE_AGC";
	final public static String PORTSIP_FEATURE_DTMFINFO = "FEATURE_DTMFINFO";

	/**
	 * These keys serve both as preference keys and as the selector strings accepted by
	 * getStringUserInfoValue and setStringUserInfoValue.
	 */
	final public static String PORTSIP_USERNAME = "PORTSIP_USERNAME";
	final public static String PORTSIP_USERPASSWORD = "PORTSIP_USEPWD";
	final public static String PORTSIP_SIPSERVER = "PORTSIP_SIPSERVER";
	final public static String PORTSIP_SIPSERVERPORT = "PORTSIP_SIPPORT";
	final public static String PORTSIP_USERDOMAIN = "PORTSIP_USERDOMAIN";
	final public static String PORTSIP_AUTHNAME = "PORTSIP_AUTHNAME";

	/**
	 * One file name shared by loadConfig and both save methods, so they all read and write the
	 * same store.
	 */
	private static final String PRE_NAME = "cfgprefrence";

	/**
	 * All flags start false and change only through setCodecStatusById or direct package access.
	 */
	static boolean mH263 = false;
	static boolean mH263_1998 =false;
	static boolean mH264 = false;

	static boolean mPCMU = false;
	static boolean mG729 = false;
	static boolean mPCMA = false;
	static boolean mGSM = false;
	static boolean mG722 = false;
	static boolean mILBC = false;
	static boolean mAMR = false;
	static boolean mAMRWB = false;
	static boolean mSPEEX = false;
	static boolean mSPEEXWB = false;
	static boolean mOPUS = false;
	static boolean mDTMF = false;

	static boolean mVAD = false;
	static boolean mAEC = false;
	static boolean mANS =false;
	static boolean mAGC = false;

	static boolean mDTMFINFO = false;

	static String mUsername = "";
	static String mUserpwd = "";
	static String mSipServer = "";
	/**
	 * Port is held as a string; loadConfig falls back to the same "5060" when the key is absent.
	 */
	static String mSipport = "5060";
	static String mUserdomain = "";
	static String mAuthName = "";

	/**
	 * Overwrites all six account fields, using "" or "5060" for keys never saved. Returns false
	 * only when getSharedPreferences yields null, leaving the fields untouched.
	 */
	public static boolean loadConfig(Context context){
		SharedPreferences settings = context.getSharedPreferences(PRE_NAME,
				Context.MODE_PRIVATE);
		if (settings == null)
			return false;

		final String defaultVal = "";
		mUsername = settings.getString(PORTSIP_USERNAME, defaultVal);
		mUserpwd = settings.getString(PORTSIP_USERPASSWORD, defaultVal);

		mSipServer = settings.getString(PORTSIP_SIPSERVER, defaultVal);
		mSipport = settings.getString(PORTSIP_SIPSERVERPORT, "5060");
		mUserdomain = settings.getString(PORTSIP_USERDOMAIN, defaultVal);
		mAuthName = settings.getString(PORTSIP_AUTHNAME, defaultVal);

		return true;
	}

	/**
	 * Writes only the six account strings and does not touch the sdk; the result is the
	 * synchronous commit outcome.
	 */
	public static boolean saveLoginConfig(Context context){
		SharedPreferences settings = context.getSharedPreferences(PRE_NAME,
				Context.MODE_PRIVATE);
		Editor editor = settings.edit();

		if(editor == null)
			return false;

		editor.putString(PORTSIP_USERNAME, mUsername);
		editor.putString(PORTSIP_USERPASSWORD, mUserpwd);

		editor.putString(PORTSIP_SIPSERVER, mSipServer);
		editor.putString(PORTSIP_SIPSERVERPORT, mSipport);
		editor.putString(PORTSIP_USERDOMAIN, mUserdomain);
		editor.putString(PORTSIP_AUTHNAME, mAuthName);

		return editor.commit();

	}


	/**
	 * Stores every flag and reconfigures the sdk: video codecs first, then audio in the fixed
	 * order G729, PCMA, PCMU, GSM, G722, iLBC, AMR, AMRWB, SPEEX, SPEEXWB, OPUS, then 101.
	 * Example: with only mPCMU and mOPUS true, the audio calls are addAudioCodec(0),
	 * addAudioCodec(105), addAudioCodec(101). The sdk is changed before commit, so a failed commit
	 * still leaves the sdk reconfigured.
	 */
	public static boolean saveSettingConfig(Context context, PortSipSdk sdk){
		SharedPreferences settings = context.getSharedPreferences(PRE_NAME,
				Context.MODE_PRIVATE);
		Editor editor = settings.edit();

		if(editor == null)
			return false;

		// Clearing first means the sdk list reflects only the current flags, not codecs added by
		// an earlier call.
		sdk.clearVideoCodec();

		editor.putBoolean(PORTSIP_VIDEOCODEC_H263, mH263);
		if(mH263){
			sdk.addVideoCodec(34);
		}

		editor.putBoolean(PORTSIP_VIDEOCODEC_H263_1998, mH263_1998);
		if(mH263_1998){
			sdk.addVideoCodec(115);
		}

		editor.putBoolean(PORTSIP_VIDEOCODEC_H264, mH264);
		if(mH264){
			sdk.addVideoCodec(125);
		}

//add for audio codec
		sdk.clearAudioCodec();

		editor.putBoolean(PORTSIP_AUDIOCODEC_G729, mG729);
		if (mG729)
		{
			sdk.addAudioCodec(18);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_PCMA, mPCMA);
		if (mPCMA)
		{
			sdk.addAudioCodec(8);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_PCMU, mPCMU);
		if (mPCMU)
		{
			sdk.addAudioCodec(0);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_GSM, mGSM);
		if (mGSM)
		{
			sdk.addAudioCodec(3);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_G722, mG722);
		if (mG722)
		{
			sdk.addAudioCodec(9);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_ILBC, mILBC);
		if (mILBC)
		{
			sdk.addAudioCodec(97);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_AMR, mAMR);
		if (mAMR)
		{
			sdk.addAudioCodec(98);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_AMRWB, mAMRWB);
		if (mAMRWB)
		{
			sdk.addAudioCodec(99);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_SPEEX, mSPEEX);
		if (mSPEEX)
		{
			sdk.addAudioCodec(100);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_SPEEXWB, mSPEEXWB);
		if (mSPEEXWB)
		{
			sdk.addAudioCodec(102);
		}

		editor.putBoolean(PORTSIP_AUDIOCODEC_OPUS, mOPUS);
		if (mOPUS)
		{
			sdk.addAudioCodec(105);
		}

		// mDTMF does not control this call; it is only persisted on the next line.
		sdk.addAudioCodec(101);  // telephone event, always added
		editor.putBoolean(PORTSIP_AUDIOCODEC_DTMF, mDTMF);

//add for audio Effect
		editor.putBoolean(PORTSIP_FEATURE_VAD, mVAD);
		// Each effect flag is both stored and applied, so false values are pushed to the sdk as
		// well, turning the feature off.
		sdk.enableVAD(mVAD);

		editor.putBoolean(PORTSIP_FEATURE_AEC, mAEC);
		sdk.enableAEC(mAEC);

		editor.putBoolean(PORTSIP_FEATURE_ANS, mANS);
		sdk.enableANS(mANS);

		editor.putBoolean(PORTSIP_FEATURE_AGC, mAGC);
		sdk.enableAGC(mAGC);

//add for DTMF Method
		editor.putBoolean(PORTSIP_FEATURE_DTMFINFO, mDTMFINFO);


		// mDTMFINFO is only stored; no sdk call here uses it.
		return editor.commit();
	}

	/**
	 * Maps a codec ID to its in-memory flag; any ID without a case, such as 4, returns false.
	 */
	public static boolean getCodecStatusById(int CodecId){
		boolean bOk = false;
		switch(CodecId){
		case 34:  //H263
			bOk = mH263;
			break;

		case 115:  //H263-1998
			bOk = mH263_1998;
			break;
		case 125:  //H264
			bOk = mH264;
			break;
		case 8:  //PCMA
			bOk = mPCMA;
			break;
		case 0:   //PCMU
			bOk = mPCMU;
			break;
		case 9:  //G722
			bOk = mG722;
			break;
		case 18:  //G729
			bOk = mG729;
			break;
		case 3:  //GSM
			bOk = mGSM;
			break;
		case 97:  //iLBC
			bOk = mILBC;
			break;
		case 98:
			bOk = mAMR;  //AMR
			break;
		case 99:  //AMRWB
			bOk = mAMRWB;
			break;
		case 100:  //SPEEX
			bOk = mSPEEX;
			break;
		case 102:  //SPEEXWB
			bOk = mSPEEXWB;
			break;
		case 105:  //OPUS
			bOk = mOPUS;
			break;
		case 101:  // Telephone event
			bOk = mDTMF;
			break;
		default:
			break;
		}

		return bOk;
	}

	/**
	 * Changes only the in-memory flag; unknown IDs are ignored silently. saveSettingConfig must
	 * follow to persist and apply the change.
	 */
	public static void setCodecStatusById(int CodecId, boolean bOk){
		switch(CodecId){
		case 34:
			mH263 = bOk;
			break;
		case 115:
			mH263_1998 = bOk;
			break;
		case 125:
			mH264 = bOk;
			break;
		case 8:
			mPCMA = bOk;
			break;
		case 0:
			mPCMU = bOk;
			break;
		case 9:
			mG722 = bOk;
			break;
		case 18:
			mG729 = bOk;
			break;
		case 3:
			mGSM = bOk;
			break;
		case 97:
			mILBC = bOk;
			break;
		case 98:
			mAMR = bOk;
			break;
		case 99:
			mAMRWB = bOk;
			break;
		case 100:
			mSPEEX = bOk;
			break;
		case 102:
			mSPEEXWB = bOk;
			break;
		case 105:
			mOPUS = bOk;
			break;
		case 101:
			mDTMF = bOk;
			break;
		default:
			break;
		}

	}

	// String config set & get
	public static String getStringUserInfoValue(final String strKey){
		// strKey must be non-null because equals is called on it; an unknown key returns "".
		if(strKey.equals(PORTSIP_USERNAME)){
			return mUsername;
		}
		else if(strKey.equals(PORTSIP_USERPASSWORD)){
			return mUserpwd;
		}
		else if(strKey.equals(PORTSIP_SIPSERVER)){
			return mSipServer;
		}
		else if(strKey.equals(PORTSIP_SIPSERVERPORT)){
			return mSipport;
		}
		else if(strKey.equals(PORTSIP_USERDOMAIN)){
			return mUserdomain;
		}
		else if(strKey.equals(PORTSIP_AUTHNAME)){
			return mAuthName;
		}
		return "";
	}

	/**
	 * Returns false and changes nothing for an unknown key. strVal is stored as given and stays in
	 * memory until saveLoginConfig runs.
	 */
	public static boolean setStringUserInfoValue(final String strKey, final String strVal){
		if(strKey.equals(PORTSIP_USERNAME)){
			mUsername = strVal;
		}
		else if(strKey.equals(PORTSIP_USERPASSWORD)){
			mUserpwd = strVal;
		}
		else if(strKey.equals(PORTSIP_SIPSERVER)){
			mSipServer = strVal;
		}
		else if(strKey.equals(PORTSIP_SIPSERVERPORT)){
			mSipport = strVal;
		}
		else if(strKey.equals(PORTSIP_USERDOMAIN)){
			mUserdomain = strVal;
		}
		else if(strKey.equals(PORTSIP_AUTHNAME)){
			mAuthName = strVal;
		}
		else return false;

		return true;
	}
}
