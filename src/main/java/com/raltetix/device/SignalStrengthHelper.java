package com.raltetix.device;

import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;

import java.lang.reflect.Method;

/**
 * Holds the last SignalStrength that the phone listener reported and reads the values that are
 * public only on newer API levels (LTE RSRP/RSSNR, dBm), through the hidden getters on older ones.
 */
public final class SignalStrengthHelper {
	public static final SignalStrengthHelper INSTANCE = new SignalStrengthHelper();
	public static final int signalPoor = CellSignalStrength.SIGNAL_STRENGTH_POOR;
	public static final int signalModerate = CellSignalStrength.SIGNAL_STRENGTH_MODERATE;
	public static final int signalGood = CellSignalStrength.SIGNAL_STRENGTH_GOOD;
	public static final int signalGreat = CellSignalStrength.SIGNAL_STRENGTH_GREAT;
	private static final int UNAVAILABLE = Integer.MAX_VALUE;

	private volatile SignalStrength strength;

	private SignalStrengthHelper() {
	}

	public boolean isStrengthMissing() {
		return strength == null;
	}

	public boolean isGsmSignal() {
		SignalStrength current = strength;
		return current != null && current.isGsm();
	}

	public void setStrength(SignalStrength signalStrength) {
		strength = signalStrength;
	}

	public SignalStrength getStrength() {
		return strength;
	}

	public int getLteRsrp() {
		CellSignalStrengthLte lte = lte();
		return lte != null ? lte.getRsrp() : hidden("getLteRsrp");
	}

	public int getLteRssnr() {
		CellSignalStrengthLte lte = lte();
		return lte != null ? lte.getRssnr() : hidden("getLteRssnr");
	}

	public int getLevel() {
		SignalStrength current = strength;
		return current == null ? 0 : current.getLevel();
	}

	public int getDbm() {
		SignalStrength current = strength;
		if (current != null && Build.VERSION.SDK_INT >= 29) {
			for (CellSignalStrength cell : current.getCellSignalStrengths()) {
				return cell.getDbm();
			}
			return UNAVAILABLE;
		}
		return hidden("getDbm");
	}

	public int getGsmSignalStrength() {
		SignalStrength current = strength;
		return current == null ? 99 : current.getGsmSignalStrength();
	}

	private CellSignalStrengthLte lte() {
		SignalStrength current = strength;
		if (current == null || Build.VERSION.SDK_INT < 29) {
			return null;
		}
		for (CellSignalStrength cell : current.getCellSignalStrengths()) {
			if (cell instanceof CellSignalStrengthLte) {
				return (CellSignalStrengthLte) cell;
			}
		}
		return null;
	}

	private int hidden(String getter) {
		SignalStrength current = strength;
		if (current == null) {
			return UNAVAILABLE;
		}
		try {
			Method method = SignalStrength.class.getMethod(getter);
			return (Integer) method.invoke(current);
		} catch (Exception e) {
			return UNAVAILABLE;
		}
	}
}
